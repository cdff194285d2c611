/*
 * Base of the parser's state machine: each state parses one line, may choose a successor, and
 * writes its results into the flat-profile and call-graph collections that nextState passes in.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;

public abstract class VNProfState {
	
	protected boolean disable = false;

	protected abstract void init(String line);

	protected abstract VNProfState parseLine(String line);

	protected abstract void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph);

	protected abstract void process();

	protected void enableRoutine() {
		
	}

	/**
	 * States that end parsing override this; VNProfParser stops reading once it returns true.
	 */
	public boolean isEnd() {
		return false;
	}

	// 한 줄을 읽고 다음 상태를 돌려준다. 새 상태는 그 줄로 시작한다.
	public VNProfState nextState(String line, Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		// Order matters: the old state parses and flushes its result before the new state's init
		// sees the same line, so one line can end a section and start the next.
		VNProfState next = parseLine(line);
		process();
		process(flatProfile, callGraph);
		if(next != null && next != this) {
			next.init(line);
			next.process(flatProfile, callGraph);
		}
		return next;
	}

}
