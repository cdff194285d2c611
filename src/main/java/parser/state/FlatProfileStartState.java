/*
 * Parser state that ignores its line content and hands off to a new FlatProfileState on every
 * line; it records nothing itself.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;

public class FlatProfileStartState extends VNProfState {

	@Override
	protected void init(String line) {
	
	}

	@Override
	protected VNProfState parseLine(String line) {
		return new FlatProfileState();
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		
	}

	@Override
	protected void process() {
		
	}

}
