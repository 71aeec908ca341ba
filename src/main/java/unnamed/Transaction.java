/*
 * Begin, mark-successful and end calls for database transactions, plus a check for whether a
 * transaction is open.
 */
package unnamed;

/**
 * A writable database with transactions.
 */
public interface Transaction {
    boolean inTransaction();

    void beginTransaction();

    void setTransactionSuccessful();

    void endTransaction();
}
