/*
 * Parser state that moves on to one CallerState on any line. The same instance, built in the
 * constructor, is returned every time. process() gives it a fresh empty caller list, replacing any
 * earlier one.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;
import java.util.Vector;

public class CallGraphStartState extends VNProfState {
	
	private CallerState next;

	public CallGraphStartState() {
		next = new CallerState();
	}

	@Override
	protected void init(String line) {
		
	}

	@Override
	protected VNProfState parseLine(String line) {
		return next;
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		
	}

	@Override
	protected void process() {
		next.setCallerList(new Vector<Tree<CallGraphInfo>>());
	}

}
