/*
 * One method that returns a time as a long; implementers decide its unit.
 */
package unnamed;

public interface TimeSource {
    long getTime();
}
