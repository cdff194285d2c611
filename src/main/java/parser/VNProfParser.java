/*
 * Reads a profiler report line by line through a chain of state objects, then builds call trees
 * from the collected entries. The constructor passes each trimmed line to the current VNProfState,
 * which adds flat-profile rows and call-graph entries to the two shared vectors and returns the
 * next state. getCallGraph keeps only entries that no other entry lists as a child, and expands
 * each of them into a full tree by following matching indexes.
 */
package parser;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import exception.NoCallGraphInfoException;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import parser.state.StartState;
import parser.state.VNProfState;

public class VNProfParser {
	
	private Vector<FlatProfileInfo> flatProfile = new Vector<FlatProfileInfo>();
	// 호출 그래프의 각 항목: 그 함수와 그 아래 호출하는 함수들
	private Vector<Tree<CallGraphInfo>> entries = new Vector<Tree<CallGraphInfo>>();

	public VNProfParser(File file) throws IOException {
		BufferedReader reader = new BufferedReader(new FileReader(file));
		try {
			VNProfState state = new StartState();
			String line;
			// The state is checked before each read, so once a state's isEnd returns true the rest
			// of the file is left unread.
			while(!state.isEnd() && (line = reader.readLine()) != null)
				state = state.nextState(line.trim(), flatProfile, entries);
		} finally {
			// Closing in finally releases the file even when a state throws on a line, for example
			// on a number it cannot parse.
			reader.close();
		}
	}

	public Collection<FlatProfileInfo> getFlatProfile() {
		return flatProfile;
	}

	/**
	 * Throws only when nothing was collected; if every entry is called by another, as in a pure
	 * cycle, the result is an empty collection instead.
	 */
	public Collection<Tree<CallGraphInfo>> getCallGraph() throws NoCallGraphInfoException {
		if(entries.isEmpty())
			throw new NoCallGraphInfoException();
		Vector<Tree<CallGraphInfo>> callGraph = new Vector<Tree<CallGraphInfo>>();
		for(Tree<CallGraphInfo> entry : entries) {
			if(!isCallee(entry))
				callGraph.add(expand(entry.getData(), new Vector<Integer>()));
		}
		return callGraph;
	}

	// 다른 항목이 이 함수를 호출하는가
	private boolean isCallee(Tree<CallGraphInfo> entry) {
		for(Tree<CallGraphInfo> other : entries) {
			Iterator<Tree<CallGraphInfo>> it = other.getSubNodeIterator();
			while(other != entry && it.hasNext()) {
				if(it.next().getData().getIndex() == entry.getData().getIndex())
					return true;
			}
		}
		return false;
	}

	// 경로에 이미 있는 함수(재귀, 사이클)는 잎으로 둔다
	private Tree<CallGraphInfo> expand(CallGraphInfo info, Vector<Integer> path) {
		Tree<CallGraphInfo> tree = new Tree<CallGraphInfo>(info);
		if(path.contains(info.getIndex()))
			return tree;
		path.add(info.getIndex());
		for(Tree<CallGraphInfo> entry : entries) {
			// Every entry with a matching index contributes its children, so duplicate entries for
			// one function are merged under a single node.
			if(entry.getData().getIndex() == info.getIndex()) {
				Iterator<Tree<CallGraphInfo>> it = entry.getSubNodeIterator();
				while(it.hasNext())
					tree.add(expand(it.next().getData(), path));
			}
		}
		path.remove(path.size() - 1);
		return tree;
	}

}
