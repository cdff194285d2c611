/*
 * JButton that keeps the CallGraphNode it belongs to, so an action handler can reach that node
 * from the event source.
 */
package viewer;

import javax.swing.JButton;

public class RootVisibleButton extends JButton{
	
	private CallGraphNode container;
	private static final long serialVersionUID = 7635390147907985431L;

	public RootVisibleButton(String s, CallGraphNode con) {
		super(s);
		this.container = con;
	}

	
	public CallGraphNode getContainer() {
		return container;
	}
}
