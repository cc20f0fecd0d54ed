package b.t;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.lifecycle.LiveData;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Stand-in for Room's change tracker. Temporary triggers log each write to a tracked table; when a
 * transaction has committed, every observed LiveData of b() over a logged table runs its query
 * again, off the main thread.
 */
public class g {
    private static final String LOG = "room_table_modification_log";
    private final h database;
    private final String[] tableNames;
    private final Set<TrackedLiveData<?>> observed = new CopyOnWriteArraySet<>();
    // One thread, so that results are posted in the order of the writes.
    private final Executor queryExecutor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "database-queries");
            thread.setDaemon(true);
            return thread;
        }
    });

    /**
     * Unlike Room, which resolves view names through viewTables and also follows shadow tables,
     * this stub ignores both maps. A LiveData is refreshed only when its own table names match the
     * tables written.
     */
    public g(h database, Map<String, String> shadowTablesMap, Map<String, Set<String>> viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }

    void start(SQLiteDatabase db) {
        db.execSQL("CREATE TEMP TABLE IF NOT EXISTS " + LOG + " (table_name TEXT)");
        for (String table : tableNames) {
            for (String operation : new String[]{"INSERT", "UPDATE", "DELETE"}) {
                db.execSQL("CREATE TEMP TRIGGER IF NOT EXISTS `" + table + "_" + operation + "_log` AFTER " + operation
                        + " ON `" + table + "` BEGIN INSERT INTO " + LOG + " VALUES ('" + table + "'); END");
            }
        }
    }

    synchronized void refresh(SQLiteDatabase db) {
        Set<String> written = new HashSet<>();
        Cursor cursor = db.rawQuery("SELECT table_name FROM " + LOG, null);
        try {
            while (cursor.moveToNext()) {
                written.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        if (written.isEmpty()) {
            return;
        }
        db.execSQL("DELETE FROM " + LOG);
        for (TrackedLiveData<?> liveData : observed) {
            if (!Collections.disjoint(liveData.tables, written)) {
                queryExecutor.execute(liveData);
            }
        }
    }

    /** A LiveData of computeFunction's result, run again after each committed write to the tables. */
    public <T> LiveData<T> b(String[] tableNames, boolean inTransaction, Callable<T> computeFunction) {
        return new TrackedLiveData<>(new HashSet<>(Arrays.asList(tableNames)), inTransaction, computeFunction);
    }

    private final class TrackedLiveData<T> extends LiveData<T> implements Runnable {
        final Set<String> tables;
        final boolean inTransaction;
        final Callable<T> computeFunction;

        TrackedLiveData(Set<String> tables, boolean inTransaction, Callable<T> computeFunction) {
            this.tables = tables;
            this.inTransaction = inTransaction;
            this.computeFunction = computeFunction;
        }

        @Override
        protected void onActive() {
            observed.add(this);
            queryExecutor.execute(this);
        }

        @Override
        protected void onInactive() {
            observed.remove(this);
        }

        @Override
        public void run() {
            try {
                if (!inTransaction) {
                    postValue(computeFunction.call());
                    return;
                }
                database.c();
                try {
                    T value = computeFunction.call();
                    database.l();
                    postValue(value);
                } finally {
                    database.g();
                }
            } catch (Exception e) {
                throw new RuntimeException("The query of a LiveData failed", e);
            }
        }
    }
}
