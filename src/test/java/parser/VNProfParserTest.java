/*
 * Tests the parser on a report resource and on short texts written to temporary files. They check
 * flat rows with and without call counts, the shape of the call tree with recursive calls cut to
 * leaves, a report that ends right after its last flat row, and text with no call graph at all.
 */
package parser;

import static org.junit.Assert.assertEquals;

import collection.Tree;

import datatypes.CallGraphInfo;
import datatypes.FlatProfileInfo;

import exception.NoCallGraphInfoException;

import java.io.File;
import java.io.FileWriter;
import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class VNProfParserTest {
	
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Writes the text to a new file in the rule's folder, which JUnit deletes after each test, and
	 * parses it.
	 */
	private VNProfParser parse(String text) throws Exception {
		File file = folder.newFile();
		FileWriter writer = new FileWriter(file);
		writer.write(text);
		writer.close();
		return new VNProfParser(file);
	}

	private VNProfParser report() throws Exception {
		return new VNProfParser(new File(VNProfParserTest.class.getResource("/report.txt").toURI()));
	}

	/**
	 * Renders a tree as its name followed by each child in parentheses, so a root a with children
	 * b and c gives "a (b) (c)".
	 */
	private String shape(Tree<CallGraphInfo> tree) {
		String s = tree.getData().getName();
		Iterator<Tree<CallGraphInfo>> it = tree.getSubNodeIterator();
		while(it.hasNext())
			s += " (" + shape(it.next()) + ")";
		return s;
	}

	@Test
	public void readsFlatProfileRows() throws Exception {
		Vector<FlatProfileInfo> rows = new Vector<FlatProfileInfo>(report().getFlatProfile());
		assertEquals(3, rows.size());
		FlatProfileInfo work = rows.get(0);
		assertEquals(100.0, work.getTime(), 0);
		assertEquals(0.38, work.getCSeconds(), 0);
		assertEquals(0.38, work.getSSeconds(), 0);
		assertEquals(31, work.getCalls());
		assertEquals(12.26, work.getSelfCall(), 0);
		assertEquals(12.26, work.getTotalCall(), 0);
		assertEquals("work", work.getName());
		FlatProfileInfo spin = rows.get(1);
		assertEquals(0.87, spin.getSSeconds(), 0);
		// spin has no calls columns, so its call count and per-call values stay at zero.
		assertEquals(0, spin.getCalls());
		assertEquals(0.0, spin.getTotalCall(), 0);
		assertEquals("spin", spin.getName());
		assertEquals("Acc::push(double, int)", rows.get(2).getName());
	}

	@Test
	public void buildsCallTreeWithRecursionLeaf() throws Exception {
		Collection<Tree<CallGraphInfo>> trees = report().getCallGraph();
		assertEquals(1, trees.size());
		Tree<CallGraphInfo> main = trees.iterator().next();
		// The fib under fib is a leaf because fib is already on the path, which stops the
		// recursive call from expanding forever.
		assertEquals("main (helper (work) (fib (fib))) (work) (fib (fib))", shape(main));
		// Walking the tree twice checks that iteration gives the same order both times, parent
		// before children as in the shape above.
		for(int round = 0; round < 2; round++) {
			String names = "";
			for(CallGraphInfo info : main)
				names += info.getName() + " ";
			assertEquals("main helper work fib fib work fib fib ", names);
		}
	}

	@Test
	public void readsReportEndingAfterLastFlatRow() throws Exception {
		// No newline follows the last row: reading stops at end of file, and the row is still
		// added because process runs right after it is parsed.
		VNProfParser parser = parse("Flat profile:\n\n time   seconds   seconds    calls  ms/call  ms/call  name\n"
				+ "100.00      0.39     0.39       31    12.58    12.58  work");
		assertEquals(1, parser.getFlatProfile().size());
	}

	@Test(expected = NoCallGraphInfoException.class)
	public void textThatIsNoReportHasNoCallGraph() throws Exception {
		// Nothing in this text is a call-graph line, so no entries are collected and getCallGraph
		// throws.
		parse("This is a shopping list, not a profile.\n\n- bread\n").getCallGraph();
	}

}
