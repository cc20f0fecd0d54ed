package b.i.b;

import android.content.Context;
import android.database.Cursor;

import b.t.h;

/**
 * Stand-in for two of Room's helpers: a cursor's column index by name, and the database builder.
 */
public class f_2 {

    public static int B(Cursor cursor, String name) {
        return cursor.getColumnIndexOrThrow(name);
    }

    public static h.a_2 t(Context context, Class<?> databaseClass, String name) {
        return new h.a_2(context, databaseClass, name);
    }
}
