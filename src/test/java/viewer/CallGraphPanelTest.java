/*
 * Drives a CallGraphPanel built from the report's single call tree, finding components by type. It
 * selects a box with a mouse press, re-roots the view on that function with the panel's button and
 * toggles back, then uses the small buttons inside boxes to jump to a subtree and back, checking
 * the box count after each step.
 */
package viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import collection.Tree;

import datatypes.CallGraphInfo;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.MouseEvent;
import java.io.File;
import java.util.Vector;

import javax.swing.JButton;

import org.junit.Test;

import parser.VNProfParser;

public class CallGraphPanelTest {

	/**
	 * Depth-first search through nested containers that returns matches in component order; a
	 * match that is itself a container is searched as well.
	 */
	static <T> Vector<T> find(Container container, Class<T> type) {
		Vector<T> found = new Vector<T>();
		for(Component c : container.getComponents()) {
			if(type.isInstance(c))
				found.add(type.cast(c));
			if(c instanceof Container)
				found.addAll(find((Container)c, type));
		}
		return found;
	}

	private RootVisibleButton boxButton(CallGraphPanel panel, int box) {
		// Box indexes follow component order, and index 0 is the root box, as the re-root check
		// below shows.
		return find(find(panel, CallGraphNode.class).get(box), RootVisibleButton.class).get(0);
	}

	@Test
	public void choosesAndReRootsFunctions() throws Exception {
		File report = new File(getClass().getResource("/report.txt").toURI());
		Tree<CallGraphInfo> tree = new VNProfParser(report).getCallGraph().iterator().next();
		CallGraphPanel panel = new CallGraphPanel(tree);
		Vector<CallGraphNode> nodes = find(panel, CallGraphNode.class);
		// Eight boxes, matching the eight names in the parser test's tree: main, helper, work,
		// fib, fib, work, fib, fib.
		assertEquals(8, nodes.size());
		
		CallGraphNode helper = nodes.get(1);
		// A press at (5, 5) inside the helper box selects it, and the info panel then holds the
		// very same subtree object.
		helper.dispatchEvent(new MouseEvent(helper, MouseEvent.MOUSE_PRESSED, 0, 0, 5, 5, 1, false));
		assertSame(helper.getInfo(), find(panel, CallGraphInfoPanel.class).get(0).getInfo());
		
		JButton visibleRoot = null;
		for(JButton b : find(panel, JButton.class))
			if(b.getText().equals("이 함수를 루트로 보기"))
				visibleRoot = b;
		visibleRoot.doClick();
		// helper's subtree has four boxes: helper, work, fib and the inner fib.
		assertEquals(4, find(panel, CallGraphNode.class).size());
		assertSame(helper.getInfo(), find(panel, CallGraphNode.class).get(0).getInfo());
		assertEquals("상위 함수 보기", visibleRoot.getText());
		visibleRoot.doClick();
		assertEquals(8, find(panel, CallGraphNode.class).size());
		
		// Box 6 is the fib directly under main, so its subtree has two boxes: fib and its
		// recursive leaf.
		boxButton(panel, 6).doClick();
		assertEquals(2, find(panel, CallGraphNode.class).size());
		// Pressing the root box's button in this view returns to the full tree.
		boxButton(panel, 0).doClick();
		assertEquals(8, find(panel, CallGraphNode.class).size());
	}

}
