/*
 * Shows the details of one call-graph node in six labels placed at fixed coordinates: the name at
 * the top, then index, time share, self seconds, child seconds and call count.
 */
package viewer;

import collection.Tree;

import datatypes.CallGraphInfo;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class CallGraphInfoPanel extends JPanel {
	
	private Tree<CallGraphInfo> info;
	private JLabel[] labels = new JLabel[6];
	private static final long serialVersionUID = 1L;

	public CallGraphInfoPanel() {
		setLayout(null);
		// 이름은 버튼 왼쪽에, 나머지는 버튼 아래에
		for(int i = 0; i < labels.length; i++) {
			labels[i] = new JLabel();
			if(i == 0)
				labels[i].setBounds(10, 15, 230, 20);
			else
				labels[i].setBounds(10, 25 + i * 22, 600, 20);
			add(labels[i]);
		}
	}

	public Tree<CallGraphInfo> getInfo() {
		return info;
	}

	/**
	 * info must not be null. Keeps the tree for getInfo and rewrites every label; the called text
	 * is shown as parsed, so it may be empty.
	 */
	public void setInfo(Tree<CallGraphInfo> info) {
		this.info = info;
		CallGraphInfo data = info.getData();
		labels[0].setText(data.getName());
		labels[1].setText("인덱스: [" + data.getIndex() + "]");
		labels[2].setText("시간 비율: " + data.getTime() + " %");
		labels[3].setText("자체 시간: " + data.getSelf() + " 초");
		labels[4].setText("하위 함수 시간: " + data.getChildren() + " 초");
		labels[5].setText("호출 횟수: " + data.getCalled());
	}

}
