/*
 * Mutable holder of one SQLiteStatement, null until a caller assigns it.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

/**
 * A compiled insert statement.
 */
public class InsertStatement {
    public SQLiteStatement statement;
}
