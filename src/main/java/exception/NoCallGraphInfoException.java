/*
 * Checked exception with no message or cause; its type alone signals the condition.
 */
package exception;

public class NoCallGraphInfoException extends Exception{
	private static final long serialVersionUID = 1L;

	public NoCallGraphInfoException() {
		super();
	}
}
