/*
 * Pre-order walk over a Tree. next returns the root value first. It then keeps taking the next
 * child of the node on top of a stack, pushing nodes that still have children and popping
 * exhausted ones. It advances the tree's own child cursors, so it relies on Tree.iterator()
 * resetting them.
 */
package collection;

import java.util.Iterator;
import java.util.Stack;

public class TreeIterator<E> implements Iterator<E> {
	
	Tree<E> tree;
	Stack<Tree<E>> subTreeStack;
	
	public TreeIterator(Tree<E> tree) {
		subTreeStack = new Stack<Tree<E>>();
		this.tree = tree;
	}

	@Override
	public boolean hasNext() {
		if(subTreeStack.isEmpty() && tree == null)
			return false;
		else
			return true;
	}

	@Override
	public E next() {
		if(tree != null) {
			Tree<E> current = tree;
			if(current.hasNextSubNodes())
				subTreeStack.push(current);
			tree = null;
			return current.getData();
		}
		else if(!subTreeStack.isEmpty()) {
			Tree<E> tree = subTreeStack.peek().nextSubNode();
			if(tree.hasNextSubNodes())
				subTreeStack.push(tree);
			while(!subTreeStack.isEmpty() && !subTreeStack.peek().hasNextSubNodes())
				subTreeStack.pop();
			return tree.getData();
		}
		else
			return null;
	}
	
	@Override
	public void remove() {
		tree = null;
	}

}
