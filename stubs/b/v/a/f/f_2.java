package b.v.a.f;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for the SQLite support library's wrapper of Android's SQLiteStatement, held as b.
 */
public class f_2 {
    public final SQLiteStatement b;

    public f_2(SQLiteStatement b) {
        this.b = b;
    }
}
