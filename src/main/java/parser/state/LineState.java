/*
 * Parser state that branches on the line. An empty line leads to a new CommentState; anything else
 * leads to a new CallerState, which process() then gives an empty caller list.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;
import java.util.Vector;

public class LineState extends VNProfState {
	
	private CallerState callState;
	/**
	 * Set once a CallerState has been created, so process() never touches callState while it is
	 * still null.
	 */
	private boolean check = false;

	@Override
	protected void init(String line) {
		
	}

	@Override
	protected VNProfState parseLine(String line) {
		if(line.equals("")) {
			return new CommentState();
		} else {
			callState = new CallerState();
			check = true;
			return callState;
		}
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		
	}

	@Override
	protected void process() {
		if(check) {
			callState.setCallerList(new Vector<Tree<CallGraphInfo>>());
		}
	}
	
	@Override
	protected void enableRoutine() {
		disable = false;
	}

}
