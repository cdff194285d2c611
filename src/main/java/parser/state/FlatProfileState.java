/*
 * Turns each flat-profile row into a FlatProfileInfo and leaves the section at the first line that
 * is not a row. parseLine keeps the parsed row in info, and process, which nextState calls right
 * after, adds it to the shared list and clears it, so a row is added at most once.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FlatProfileState extends VNProfState {
	
	private static final String NUMBER = "(\\d+\\.\\d+)\\s+";
	// % time, cumulative seconds, self seconds, [calls, self/call, total/call], name
	private static final Pattern ROW = Pattern.compile(
			NUMBER + NUMBER + NUMBER + "(?:(\\d+)\\s+" + NUMBER + NUMBER + ")?(.+)");
	
	private FlatProfileInfo info;

	@Override
	protected void init(String line) {
		// init receives the line that selected this state, and parsing it here keeps that line
		// from being skipped.
		parseLine(line);
	}

	@Override
	protected VNProfState parseLine(String line) {
		Matcher m = ROW.matcher(line);
		// The first line that is not a row, such as a blank line, hands control back to
		// CommentState.
		if(!m.matches())
			return new CommentState();
		info = new FlatProfileInfo();
		info.setTime(Double.parseDouble(m.group(1)));
		info.setCSeconds(Double.parseDouble(m.group(2)));
		info.setSSeconds(Double.parseDouble(m.group(3)));
		if(m.group(4) != null) {
			info.setCalls(Integer.parseInt(m.group(4)));
			info.setSelfCall(Double.parseDouble(m.group(5)));
			info.setTotalCall(Double.parseDouble(m.group(6)));
		}
		info.setName(m.group(7));
		return this;
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		if(info != null)
			flatProfile.add(info);
		info = null;
	}

	@Override
	protected void process() {
		
	}

}
