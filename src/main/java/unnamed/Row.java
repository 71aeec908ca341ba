/*
 * Mutable row data; from and to are the long bounds of the validity range.
 */
package unnamed;

/**
 * A row to insert: key, value, validity range and label.
 */
public class Row {
    public String key;
    public String value;
    public long from;
    public long to;
    public String label;
}
