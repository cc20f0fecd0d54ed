package b.t;

/**
 * Stand-in for Room's query: its SQL. Room pools its queries; none are pooled here, so C(), the
 * release, gives nothing back.
 */
public class j {
    public final String sql;

    private j(String sql) {
        this.sql = sql;
    }

    public static j w(String sql, int argCount) {
        return new j(sql);
    }

    public void C() {
    }
}
