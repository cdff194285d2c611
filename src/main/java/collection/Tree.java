/*
 * Generic rooted tree in which each node holds a value, a list of child trees, a parent link and a
 * cached height. Adding a child raises the height of this node and of every ancestor. Each node
 * also keeps a child cursor, driven by hasNextSubNodes and nextSubNode, which TreeIterator walks;
 * iterator() resets every cursor first.
 */
package collection;

import java.util.ArrayList;
import java.util.Iterator;

public class Tree<E> implements Iterable<E> {
	
	/**
	 * Parent link. Only add(Tree) sets it, and checkDepth uses it to climb from a grafted subtree
	 * to the top.
	 */
	private Tree<E> root;
	private E data = null;
	private ArrayList<Tree<E>> subNodes = null;
	/**
	 * Per-node child cursor. It is created lazily on a snapshot of subNodes and cleared by
	 * initRound.
	 */
	private Iterator<Tree<E>> it = null;
	
	private int depth;
	public int getDepth() {
		return depth;
	}

	public Tree(E data) {
		if(data == null)
			System.out.println("ERROR: Tree(E data) -> data is null");
		this.data = data;
		depth = 1;
		root = null;
	}
	
	public Tree(E data, Tree<E> subNodes) {
		if(data == null)
			System.out.println("ERROR: Tree(E data, Tree<E> subNodes) -> data is null");
		if(subNodes == null)
			System.out.println("ERROR: Tree(E data, Tree<E> subNodes) -> subNodes is null");
		this.data = data;
		this.subNodes = new ArrayList<Tree<E>>();
		this.subNodes.add(subNodes);
		depth = 1 + subNodes.depth;
		root = null;
	}
	
	public boolean add(E data) {
		if(data == null)
			return false;
		if(this.subNodes == null)
			this.subNodes = new ArrayList<Tree<E>>();
		subNodes.add(new Tree<E>(data));
		checkDepth(1);
		return true;
	}
	
	public boolean add(Tree<E> subNodes) {
		if(subNodes == null)
			return false;
		if(this.subNodes == null)
			this.subNodes = new ArrayList<Tree<E>>();
		this.subNodes.add(subNodes);
		checkDepth(subNodes.depth);
		subNodes.root = this;
		return true;
	}
	
	public boolean hasNextSubNodes() {
		if(subNodes == null)
			return false;
		if(it==null)
			it = new ArrayList<Tree<E>>(subNodes).iterator();
		return it.hasNext();
	}
	
	public Iterator<Tree<E>> getSubNodeIterator() {
		if(subNodes == null)
			return new ArrayList<Tree<E>>().iterator();
		else
			return new ArrayList<Tree<E>>(subNodes).iterator();
	}
	
	public Tree<E> nextSubNode() {
		if(subNodes == null)
			return null;
		if(it == null)
			return null;
		else
			return it.next();
	}
	
	public Iterator<E> iterator() {
		initRound();
		return new TreeIterator<E>(this);
	}

	public E getData() {
		return data;
	}
	
	public void setData(E data) {
		this.data = data;
	}
	
	/**
	 * Sets the height to one more than a child's height and repeats upward. Grafting a depth-3
	 * subtree under a depth-2 node makes that node 4 and its parent at least 5.
	 */
	private void checkDepth(int depth) {
		if(this.depth < 1 + depth) {
			this.depth = 1 + depth;
			if(root != null)
				root.checkDepth(this.depth);
		}
	}
	
	
	public void initRound() {
		if(subNodes != null) {
			Iterator<Tree<E>> it = new ArrayList<Tree<E>>(subNodes).iterator();
			while(it.hasNext()) {
				it.next().initRound();
			}
		}
		this.it = null;
	}

}
