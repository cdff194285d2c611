/*
 * A panel that draws stored straight lines beneath its child components; callers clear and add
 * segments as x1, y1, x2, y2 and must repaint to show the change.
 */
package viewer;

import java.awt.Graphics;
import java.util.Vector;

import javax.swing.JPanel;

public class CallGraphMainViewer extends JPanel {
	
	private Vector<int[]> lines = new Vector<int[]>();
	private static final long serialVersionUID = 1L;

	public void addLine(int x1, int y1, int x2, int y2) {
		lines.add(new int[] {x1, y1, x2, y2});
	}

	public void lineClear() {
		lines.clear();
	}

	// 선을 먼저 그리고 그 위에 상자들이 그려진다
	@Override
	protected void paintComponent(Graphics g) {
		// super fills the background first, so the lines are drawn on a fresh area each time.
		super.paintComponent(g);
		for(int[] line : lines)
			g.drawLine(line[0], line[1], line[2], line[3]);
	}

}
