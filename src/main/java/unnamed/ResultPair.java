/*
 * Pairs a ResultKey with a string label; both fields are fixed at construction.
 */
package unnamed;

public final class ResultPair {
    public final ResultKey key;
    public final String label;

    public ResultPair(ResultKey key, String str) {
        this.key = key;
        this.label = str;
    }
}
