/*
 * Opens the report resource in a viewer and checks its tabs: the flat table comes first with work
 * in its name column, then one call-graph tab titled main.
 */
package viewer;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.swing.JTabbedPane;
import javax.swing.JTable;

import org.junit.Test;

public class VNProfViewerTest {

	@Test
	public void opensReportInTabs() throws Exception {
		VNProfViewer viewer = new VNProfViewer();
		viewer.open(new File(getClass().getResource("/report.txt").toURI()));
		JTabbedPane tabs = CallGraphPanelTest.find(viewer, JTabbedPane.class).get(0);
		assertEquals(2, tabs.getTabCount());
		assertEquals("플랫 프로파일", tabs.getTitleAt(0));
		// Column 6 of row 0 is the first row's name column.
		assertEquals("work", CallGraphPanelTest.find(tabs, JTable.class).get(0).getValueAt(0, 6));
		assertEquals("main", tabs.getTitleAt(1));
		assertEquals(CallGraphPanel.class, tabs.getComponentAt(1).getClass());
		// dispose frees the frame's native resources, so the test leaves no window behind.
		viewer.dispose();
	}

}
