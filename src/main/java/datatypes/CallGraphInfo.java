/*
 * Holds one row of the call graph: the function's bracketed index, its time share, self and child
 * seconds, the called count as text, and the name. CallerState fills it while parsing, and the
 * viewer panels read it.
 */
package datatypes;

public class CallGraphInfo {
	
	int index;
	double time;
	double self;
	double children;
	/**
	 * A String because the called column can hold forms such as 5+2 or 3/7, and it is set to an
	 * empty string when the line has none.
	 */
	String called;
	String name;

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	public double getTime() {
		return time;
	}

	public void setTime(double time) {
		this.time = time;
	}

	public double getSelf() {
		return self;
	}

	public void setSelf(double self) {
		this.self = self;
	}

	public double getChildren() {
		return children;
	}

	public void setChildren(double children) {
		this.children = children;
	}

	public String getCalled() {
		return called;
	}

	public void setCalled(String called) {
		this.called = called;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

}
