package b.t;

import android.database.sqlite.SQLiteStatement;

/**
 * Stand-in for Room's update-or-delete adapter: each e(entity) compiles b(), binds the entity
 * through d and runs the statement once.
 */
public abstract class b_2<T> {
    public final h database;

    public b_2(h database) {
        this.database = database;
    }

    public abstract String b();

    public abstract void d(b.v.a.f.f_2 stmt, T entity);

    public void e(T entity) {
        SQLiteStatement statement = database.database().compileStatement(b());
        try {
            d(new b.v.a.f.f_2(statement), entity);
            run(statement);
        } finally {
            statement.close();
        }
    }

    void run(SQLiteStatement statement) {
        statement.executeUpdateDelete();
    }
}
