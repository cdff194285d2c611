/*
 * Terminal parser state. isEnd returns true, parseLine yields null so no state follows, and every
 * other hook does nothing.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;

public class EndState extends VNProfState {

	@Override
	protected void init(String line) {
		
	}

	@Override
	protected VNProfState parseLine(String line) {
		return null;
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		
	}

	@Override
	public boolean isEnd() {
		return true;
	}

	@Override
	protected void process() {
		
	}
}
