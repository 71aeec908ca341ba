/*
 * Exposes one operation that runs an update or delete and returns an int.
 */
package unnamed;

/**
 * A compiled SQL statement.
 */
public interface SqlStatement {
    int executeUpdateDelete();
}
