package b.v.a;

/**
 * Stand-in for the SQLite support library's open helper, as Room's database reaches it.
 */
public interface c_2 {

    /** Opens the database file on first use, running the open callback, and returns it. */
    b_2 getWritableDatabase();
}
