/*
 * Base for parser states that hold a caller list of call-graph trees, handed in by the preceding
 * state through setCallerList.
 */
package parser.state;

import collection.Tree;

import datatypes.CallGraphInfo;

import java.util.Vector;

public abstract class CallerListSuperClass extends VNProfState {
	
	protected Vector<Tree<CallGraphInfo>> callerList;

	protected void setCallerList(Vector<Tree<CallGraphInfo>> callerList) {
		this.callerList = callerList;
	}
	
	

}
