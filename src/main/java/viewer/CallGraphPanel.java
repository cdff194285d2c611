/*
 * Swing panel that lays out a call-graph tree as positioned node components joined by lines, with
 * a grey mini-map area and an info panel below. Pressing a node highlights it and shows its data.
 * The label button, or a node's own root button, re-roots the drawing at that node or returns to
 * the full tree, and each change of root rebuilds everything in drawMain.
 */
package viewer;

import collection.Tree;

import datatypes.CallGraphInfo;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Iterator;
import java.util.Stack;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

public class CallGraphPanel extends JPanel implements MouseListener, ActionListener {
	
	private CallGraphMainViewer callGraphMain;
	private JPanel miniMap;
	private CallGraphInfoPanel infoPanel;
	/**
	 * originalInfo is the full tree as passed in, and nowInfo is the subtree currently drawn as
	 * root; the two are compared by reference.
	 */
	private Tree<CallGraphInfo> originalInfo, nowInfo;
	
	private int mainPanelWidth, mainPanelHight;
	
	private CallGraphNode selectedNode;
	
	private JButton visibleRoot, visibleSubNodes, zoomIn, zoomOut;
	
	private static final long serialVersionUID = -5006416639110373830L;
	
	public CallGraphPanel(Tree<CallGraphInfo> info) {
		
		JPanel southPanel = new JPanel();
		
		originalInfo = info;
		nowInfo = info;
		
		setLayout(new BorderLayout(2,2));
		
		// 메인 그래프 뷰어
		callGraphMain = new CallGraphMainViewer();
		callGraphMain.setBackground(new Color(255,255,255));
		callGraphMain.setLayout(null);
		drawMain();
		
		callGraphMain.setPreferredSize(new Dimension(mainPanelWidth,mainPanelHight));
		
		miniMap = new JPanel();
		miniMap.setBackground(new Color(100,100,100));
		miniMap.setPreferredSize(new Dimension(210,170));
		
		infoPanel = new CallGraphInfoPanel();
		
		visibleRoot = new JButton("이 함수를 루트로 보기");
		visibleSubNodes = new JButton("하위 함수 숨기기");
		zoomIn = new JButton("확대");
		zoomOut = new JButton("축소");
		
		visibleRoot.addActionListener(new ActionListener() {

			@Override
			public void actionPerformed(ActionEvent e) {
				if(infoPanel.getInfo() == null)
					return;
				// The label doubles as state. The view-as-root text means this press re-roots at
				// the selected node. Otherwise the press returns to the full tree, unless the
				// selected node already is the full tree's root.
				if(visibleRoot.getText().equals("이 함수를 루트로 보기")) {
					visibleRoot.setText("상위 함수 보기");
					nowInfo = infoPanel.getInfo();
					drawMain();
				}
				else if(selectedNode.getInfo() != originalInfo) {
					visibleRoot.setText("이 함수를 루트로 보기");
					nowInfo = originalInfo;
					drawMain();
				}
			}
			
		});
		
		visibleRoot.setBounds(250, 15, 150, 20);
		visibleSubNodes.setBounds(410, 15, 110, 20);
		zoomIn.setBounds(530, 15, 40, 20);
		zoomOut.setBounds(580, 15, 40, 20);
		
		visibleRoot.setMargin(new Insets(1,1,1,1));
		visibleSubNodes.setMargin(new Insets(1,1,1,1));
		zoomIn.setMargin(new Insets(1,1,1,1));
		zoomOut.setMargin(new Insets(1,1,1,1));
		
		infoPanel.add(visibleRoot);
		infoPanel.add(visibleSubNodes);
		infoPanel.add(zoomIn);
		infoPanel.add(zoomOut);
		
		southPanel.setLayout(new BorderLayout(2,2));
		southPanel.add(miniMap,BorderLayout.WEST);
		southPanel.add(infoPanel,BorderLayout.CENTER);
		
		add(new JScrollPane(callGraphMain),BorderLayout.CENTER);
		add(southPanel,BorderLayout.SOUTH);
	}
	
	/**
	 * Depth-first layout. A first child sits one column right (140 px) on its parent's row, and
	 * each later sibling goes 70 px below the last placed node. For example, the root is at
	 * (10,10), its first child at (150,10) and its second child at (150,80).
	 */
	private void drawMain() {
		mainPanelWidth = 10;
		mainPanelHight = 10;
		
		callGraphMain.lineClear();
		callGraphMain.removeAll();
		
		int nextPosX = 10;
		int nextPosY = 10;
		
		// st holds the remaining-children iterators of the current node's ancestors and depthST
		// holds their positions. The two stay in step so each line starts at the right parent.
		Stack<Iterator<Tree<CallGraphInfo>>> st = new Stack<Iterator<Tree<CallGraphInfo>>>();
		Stack<int[]> depthST = new Stack<int[]>();
		Iterator<Tree<CallGraphInfo>> t;
		Tree<CallGraphInfo> temp;
		temp = nowInfo;
		// Resets the cursors that hasNextSubNodes reads at the end of the loop.
		temp.initRound();
		int[] pos;
		
		while(true) {
			CallGraphNode node = new CallGraphNode(nextPosX, nextPosY, nowInfo == temp, temp);
			node.addMouseListener(this);
			node.addRootActionListener(this);
			callGraphMain.add(node);
			
			t = temp.getSubNodeIterator();
			if(t.hasNext()) {
				pos = new int[2];
				pos[0] = nextPosX;
				pos[1] = nextPosY;
				st.push(t);
				depthST.push(pos);
				temp = t.next();
				nextPosX += 140;
				callGraphMain.addLine(pos[0], pos[1]+25, nextPosX, nextPosY+(50/2));
				if((nextPosX + 120 + 20) > mainPanelWidth)
					mainPanelWidth = (nextPosX + 120 + 20);
			}
			else if(!st.isEmpty()) {
				// Backtracks by popping ancestors whose children are all drawn, moving left one
				// column each time, until one has a child left or none remain.
				while(true) {
					t = st.peek();
					pos = depthST.peek();
					if(t.hasNext()) {
						temp = t.next();
						nextPosY += 70;
						mainPanelHight = nextPosY + 50 + 20;
						callGraphMain.addLine(pos[0], pos[1]+(50/2), nextPosX, nextPosY+(50/2));
						break;
					}
					else {
						st.pop();
						depthST.pop();
						nextPosX -= 140;
						if(st.isEmpty()) {
							break;
						}
					}
				}
			}
			// Stops once no ancestor has children left and the node just drawn has none; a lone
			// root ends after one node.
			if((st.isEmpty()) && (!temp.hasNextSubNodes()))
				break;
		};
		
		callGraphMain.repaint();
		callGraphMain.setPreferredSize(new Dimension(mainPanelWidth,mainPanelHight));
	}

	@Override
	public void mouseClicked(MouseEvent arg0) {
		
	}

	@Override
	public void mouseEntered(MouseEvent arg0) {
		
	}

	@Override
	public void mouseExited(MouseEvent arg0) {
		
	}

	@Override
	public void mouseReleased(MouseEvent arg0) {
		
	}

	@Override
	public void mousePressed(MouseEvent arg0) {
		// drawMain attaches this listener only to CallGraphNode instances, so the cast holds.
		CallGraphNode temp = (CallGraphNode)arg0.getComponent();
		if(selectedNode != null)
			selectedNode.setBackground(new Color(255,255,255));
		selectedNode = temp;
		temp.setBackground(new Color(220,220,255));
		if(selectedNode.getInfo() == nowInfo) {
			visibleRoot.setText("상위 함수 보기");
		}
		else {
			visibleRoot.setText("이 함수를 루트로 보기");
		}
		infoPanel.setInfo(selectedNode.getInfo());
	}

	@Override
	public void actionPerformed(ActionEvent arg0) {
		// A node's > button re-roots at that node; a button with any other text restores the full
		// tree.
		if(((JButton)arg0.getSource()).getText().equalsIgnoreCase(">")) {
			nowInfo = ((RootVisibleButton)arg0.getSource()).getContainer().getInfo();
		}
		else {
			nowInfo = originalInfo;
		}
		if(selectedNode != null && selectedNode.getInfo() == nowInfo) {
			visibleRoot.setText("상위 함수 보기");
		}
		else {
			visibleRoot.setText("이 함수를 루트로 보기");
		}
		drawMain();
	}

}
