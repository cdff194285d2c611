/*
 * Skips report text between sections and picks the next state from header lines: a flat-profile
 * header starting with "time", a call-graph header starting with "index", both ending with "name",
 * or the function index heading, which ends parsing.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;

public class CommentState extends VNProfState {

	@Override
	protected void init(String line) {
		
	}

	@Override
	protected VNProfState parseLine(String line) {
		// The parser trims each line first, so these tests see the header text without its leading
		// spaces.
		if(line.startsWith("time") && line.endsWith("name"))
			return new FlatProfileStartState();
		else if(line.startsWith("index") && line.endsWith("name"))
			return new CallGraphStartState();
		else if(line.equals("Index by function name"))
			return new EndState();
		else
			return this;
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		
	}

	@Override
	protected void process() {
		
	}

}
