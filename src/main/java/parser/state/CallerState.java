/*
 * Parses one block of the call graph: the caller lines above the primary line, the primary line
 * that starts with its bracketed index, and the callee lines below it, up to the dashed separator.
 * Lines before the primary line go to the inherited callerList; the primary line starts a tree and
 * each later line becomes one of its children. When the separator arrives the block is marked
 * closed, and the process call that follows adds the finished tree to the shared entries.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import java.util.Collection;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CallerState extends CallerListSuperClass {
	
	private static final String NUMBER = "(\\d+\\.\\d+)\\s+";
	// [index] % time, self, children, called, name [index]
	private static final Pattern LINE = Pattern.compile("(?:\\[\\d+\\]\\s+" + NUMBER + ")?(?:"
			+ NUMBER + NUMBER + ")?(?:(\\d+(?:[+/]\\d+)?)\\s+)?(.*?)\\s*\\[(\\d+)\\]");
	
	private Tree<CallGraphInfo> function;
	private boolean closed = false;

	@Override
	protected void init(String line) {
		parseLine(line);
	}

	@Override
	protected VNProfState parseLine(String line) {
		// The separator ends the block: closed lets the process call in nextState add the tree,
		// and LineState takes over from the next line on.
		if(line.startsWith("---")) {
			closed = true;
			return new LineState();
		}
		Matcher m = LINE.matcher(line);
		// Lines that do not match, such as blank lines, are ignored and this state stays current.
		if(m.matches()) {
			CallGraphInfo info = new CallGraphInfo();
			if(m.group(1) != null)
				info.setTime(Double.parseDouble(m.group(1)));
			if(m.group(2) != null) {
				info.setSelf(Double.parseDouble(m.group(2)));
				info.setChildren(Double.parseDouble(m.group(3)));
			}
			info.setCalled(m.group(4) == null ? "" : m.group(4));
			info.setName(m.group(5));
			info.setIndex(Integer.parseInt(m.group(6)));
			// After trimming, a line that starts with "[" is the primary line; a second such line
			// would replace the tree started so far.
			if(line.startsWith("["))
				function = new Tree<CallGraphInfo>(info);
			else if(function == null)
				callerList.add(new Tree<CallGraphInfo>(info));
			else
				function.add(info);
		}
		return this;
	}

	@Override
	protected void process(Collection<FlatProfileInfo> flatProfile,
			Collection<Tree<CallGraphInfo>> callGraph) {
		// Runs after every line, but adds the tree only once the separator has closed the block;
		// after that this state is no longer returned.
		if(closed && function != null)
			callGraph.add(function);
	}

	@Override
	protected void process() {
		
	}

}
