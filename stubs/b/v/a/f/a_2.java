package b.v.a.f;

import android.database.sqlite.SQLiteDatabase;

/**
 * Stand-in for the SQLite support library's wrapper of Android's SQLiteDatabase, held as b.
 */
public class a_2 implements b.v.a.b_2 {
    public final SQLiteDatabase b;

    public a_2(SQLiteDatabase b) {
        this.b = b;
    }
}
