package b.t.p;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CancellationSignal;

import b.t.h;
import b.t.j;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for two of Room's database helpers: running a query, and the step after a migration.
 */
public class b_2 {

    /** Runs the query on the database, opening it on first use. */
    public static Cursor c(h database, j query, boolean maybeFts, CancellationSignal signal) {
        return database.database().rawQuery(query.sql, null, signal);
    }

    /** After a migration: drops the triggers that kept full-text tables in step with their content. */
    public static void a(b.v.a.b_2 database) {
        SQLiteDatabase db = ((b.v.a.f.a_2) database).b;
        List<String> triggers = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT name FROM sqlite_master WHERE type = 'trigger' AND name GLOB ?",
                new String[]{"room_fts_content_sync_*"});
        try {
            while (cursor.moveToNext()) {
                triggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : triggers) {
            db.execSQL("DROP TRIGGER IF EXISTS `" + trigger + "`");
        }
    }
}
