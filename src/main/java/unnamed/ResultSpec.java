/*
 * Abstract rule that maps an Input to a Result; subclasses supply evaluate.
 */
package unnamed;

/**
 * Evaluates an input to a result.
 */
public abstract class ResultSpec {
    public abstract Result evaluate(Input input);
}
