/*
 * Single-method contract that returns an arbitrary Object when executed.
 */
package unnamed;

public interface Executable {
	Object execute();
}
