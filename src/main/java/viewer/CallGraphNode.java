/*
 * One 120 by 50 box in the call-graph view: a white bordered panel with the function name on the
 * left and a narrow button on the right. The button's action is left to the caller through
 * addRootActionListener, and getInfo returns the subtree the box stands for.
 */
package viewer;

import collection.Tree;

import datatypes.CallGraphInfo;

import java.awt.Color;
import java.awt.Insets;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class CallGraphNode extends JPanel {
	
	private Tree<CallGraphInfo> info;
	private RootVisibleButton rootButton;
	private static final long serialVersionUID = 1L;

	public CallGraphNode(int x, int y, boolean root, Tree<CallGraphInfo> info) {
		this.info = info;
		setLayout(null);
		setBounds(x, y, 120, 50);
		setBackground(new Color(255,255,255));
		setBorder(BorderFactory.createLineBorder(new Color(0,0,0)));
		
		// 루트 상자의 버튼은 전체 트리로 돌아간다
		rootButton = new RootVisibleButton(root ? "<" : ">", this);
		rootButton.setMargin(new Insets(1,1,1,1));
		
		// The button fills the right edge inside the one-pixel border: x 99 plus width 20 ends at
		// 119, and y 1 plus height 48 ends at 49.
		rootButton.setBounds(99, 1, 20, 48);
		
		JLabel name = new JLabel(info.getData().getName());
		// The name spans x 5 to 97, stopping before the button at 99.
		name.setBounds(5, 1, 92, 48);
		
		add(name);
		add(rootButton);
	}

	public Tree<CallGraphInfo> getInfo() {
		return info;
	}

	public void addRootActionListener(ActionListener l) {
		rootButton.addActionListener(l);
	}

}
