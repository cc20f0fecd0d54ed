package b.v.a;

/**
 * Stand-in for the SQLite support library's database type. Its one kind here is b.v.a.f.a_2, which
 * hands out Android's own SQLiteDatabase.
 */
public interface b_2 {
}
