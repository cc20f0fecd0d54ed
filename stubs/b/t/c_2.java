package b.t;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for Room's insertion adapter: as b_2, but the statement inserts a row.
 */
public abstract class c_2<T> extends b_2<T> {

    public c_2(h database) {
        super(database);
    }

    @Override
    void run(SQLiteStatement statement) {
        statement.executeInsert();
    }
}
