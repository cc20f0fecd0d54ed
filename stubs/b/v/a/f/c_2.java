/*
 * Adapts Android's SQLiteOpenHelper to the callback, keeping one a_2 wrapper while the same
 * SQLiteDatabase object is open; a downgrade also goes to the callback's onUpgrade.
 */
package b.v.a.f;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import b.t.i;

/**
 * Stand-in for the SQLite support library's open helper: Android's SQLiteOpenHelper on the named
 * file, at the callback's version, handing creation, version changes and each open to the callback.
 */
public class c_2 implements b.v.a.c_2 {
    private final SQLiteOpenHelper helper;
    private a_2 database;

    public c_2(Context context, String name, final i callback) {
        helper = new SQLiteOpenHelper(context, name, null, callback.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                callback.onCreate(wrap(db));
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                callback.onUpgrade(wrap(db), oldVersion, newVersion);
            }

            @Override
            public void onOpen(SQLiteDatabase db) {
                callback.onOpen(wrap(db));
            }
        };
    }

    private synchronized a_2 wrap(SQLiteDatabase db) {
        if (database == null || database.b != db) {
            database = new a_2(db);
        }
        return database;
    }

    @Override
    public a_2 getWritableDatabase() {
        return wrap(helper.getWritableDatabase());
    }
}
