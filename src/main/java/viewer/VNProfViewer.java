/*
 * The application window: its file menu opens a report, which is parsed and shown as tabs. open
 * fills a table tab from the flat profile and then adds one CallGraphPanel tab per call tree,
 * titled with the root function's name. A file that cannot be read shows a message and leaves the
 * current tabs in place.
 */
package viewer;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import exception.NoCallGraphInfoException;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Vector;

import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import parser.VNProfParser;

public class VNProfViewer extends JFrame implements ActionListener {
	
	private JTabbedPane tabs;
	private static final long serialVersionUID = 1L;

	public VNProfViewer() {
		super("VNProf");
		
		JMenuBar menuBar = new JMenuBar();
		JMenu fileMenu = new JMenu("파일");
		JMenuItem openItem = new JMenuItem("열기");
		openItem.addActionListener(this);
		fileMenu.add(openItem);
		menuBar.add(fileMenu);
		setJMenuBar(menuBar);
		
		tabs = new JTabbedPane();
		add(tabs);
		
		setSize(900, 700);
		// Closing the window ends the program.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
	}

	public void open(File file) {
		VNProfParser parser;
		try {
			parser = new VNProfParser(file);
		} catch(IOException e) {
			JOptionPane.showMessageDialog(this, "파일을 읽을 수 없습니다: " + file);
			return;
		}
		// Tabs are cleared only after parsing succeeded, so a failed open keeps the previous
		// report visible.
		tabs.removeAll();
		
		// Seven column titles, in the same order as the values added to each row below.
		Vector<String> columns = new Vector<String>(Arrays.asList(
				"% 시간", "누적 초", "자체 초", "호출 수", "호출당 자체", "호출당 전체", "이름"));
		Vector<Vector<Object>> rows = new Vector<Vector<Object>>();
		for(FlatProfileInfo info : parser.getFlatProfile()) {
			Vector<Object> row = new Vector<Object>();
			row.add(info.getTime());
			row.add(info.getCSeconds());
			row.add(info.getSSeconds());
			row.add(info.getCalls());
			row.add(info.getSelfCall());
			row.add(info.getTotalCall());
			row.add(info.getName());
			rows.add(row);
		}
		tabs.addTab("플랫 프로파일", new JScrollPane(new JTable(rows, columns)));
		
		try {
			// getCallGraph throws before any graph tab is added when no call-graph entries were
			// found, so the flat table tab stays alone and a message is shown.
			for(Tree<CallGraphInfo> tree : parser.getCallGraph())
				tabs.addTab(tree.getData().getName(), new CallGraphPanel(tree));
		} catch(NoCallGraphInfoException e) {
			JOptionPane.showMessageDialog(this, "이 보고서에는 호출 그래프가 없습니다.");
		}
	}

	@Override
	public void actionPerformed(ActionEvent e) {
		// The chooser starts in the working directory; cancelling it opens nothing.
		JFileChooser chooser = new JFileChooser(".");
		if(chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION)
			open(chooser.getSelectedFile());
	}

	public static void main(final String[] args) {
		// The window is built and shown on the event dispatch thread, and a path given as the
		// first argument is opened at once.
		SwingUtilities.invokeLater(new Runnable() {

			@Override
			public void run() {
				VNProfViewer viewer = new VNProfViewer();
				viewer.setVisible(true);
				if(args.length > 0)
					viewer.open(new File(args[0]));
			}
			
		});
	}

}
