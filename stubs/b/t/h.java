package b.t;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import java.util.List;

/**
 * Stand-in for Room's database base class. The subclass's f makes the open helper and e the
 * change tracker; transactions run on the helper's database, and each commit tells the tracker.
 */
public abstract class h {
    /** The open database, set by the open callback. */
    public volatile b.v.a.b_2 a;
    public g e;
    public List<b_2> h_2;
    private b.v.a.c_2 openHelper;

    public abstract b.v.a.c_2 f(b.t.a_2 configuration);

    public abstract g e();

    /** Room keeps database work off the main thread. */
    public void b() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("The database is not to be used on the main thread");
        }
    }

    public void c() {
        database().beginTransaction();
    }

    public void l() {
        database().setTransactionSuccessful();
    }

    public void g() {
        SQLiteDatabase database = database();
        database.endTransaction();
        if (!database.inTransaction()) {
            e.refresh(database);
        }
    }

    /** Starts the change tracker on the database that has just opened. */
    public void i(b.v.a.b_2 database) {
        e.start(((b.v.a.f.a_2) database).b);
    }

    /** The database, opened on first use. */
    public SQLiteDatabase database() {
        return ((b.v.a.f.a_2) openHelper.getWritableDatabase()).b;
    }

    /** Told of each open of the database. */
    public abstract static class b_2 {
        public abstract void a(b.v.a.b_2 database);
    }

    /** Builds the subclass's generated _Impl class on the named file. */
    public static class a_2 {
        /** Whether a version change needs a migration. */
        public boolean i = true;
        /** Whether a downgrade may drop the tables and start anew. */
        public boolean j;
        private final Context context;
        private final Class<?> databaseClass;
        private final String name;

        public a_2(Context context, Class<?> databaseClass, String name) {
            this.context = context;
            this.databaseClass = databaseClass;
            this.name = name;
        }

        public h b() {
            h database;
            try {
                database = (h) Class.forName(databaseClass.getName() + "_Impl", true, databaseClass.getClassLoader())
                        .getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new RuntimeException("No implementation of " + databaseClass.getName(), e);
            }
            database.openHelper = database.f(new b.t.a_2(context, name, i, j));
            database.e = database.e();
            return database;
        }
    }
}
