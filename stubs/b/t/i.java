package b.t;

/**
 * Stand-in for Room's open callback. A new file gets its tables (a, then c); a version change
 * that needs no migration drops and recreates them (b, then a); every open checks the schema (g)
 * before d.
 */
public class i {
    public final int version;
    private final b.t.a_2 configuration;
    private final a_2 delegate;

    public i(b.t.a_2 configuration, a_2 delegate, String identityHash, String legacyHash) {
        this.configuration = configuration;
        this.delegate = delegate;
        this.version = delegate.a;
    }

    public void onCreate(b.v.a.b_2 database) {
        delegate.a(database);
        delegate.c(database);
    }

    public void onUpgrade(b.v.a.b_2 database, int oldVersion, int newVersion) {
        if (configuration.isMigrationRequired(oldVersion, newVersion)) {
            throw new IllegalStateException("No migration from version " + oldVersion + " to " + newVersion);
        }
        delegate.b(database);
        delegate.a(database);
    }

    public void onOpen(b.v.a.b_2 database) {
        b_2 result = delegate.g(database);
        if (!result.a) {
            throw new IllegalStateException("The database does not match its schema: " + result.b);
        }
        delegate.d(database);
    }

    /** What the generated database does at each step, and its version. */
    public abstract static class a_2 {
        public final int a;

        public a_2(int version) {
            this.a = version;
        }

        /** Creates all tables. */
        public abstract void a(b.v.a.b_2 database);

        /** Drops all tables. */
        public abstract void b(b.v.a.b_2 database);

        /** After the tables of a new file are created. */
        public abstract void c(b.v.a.b_2 database);

        /** On each open. */
        public abstract void d(b.v.a.b_2 database);

        /** Before a migration. */
        public abstract void e(b.v.a.b_2 database);

        /** After a migration. */
        public abstract void f(b.v.a.b_2 database);

        /** Checks the tables against the schema. */
        public abstract b_2 g(b.v.a.b_2 database);
    }

    /** A schema check's outcome: a, whether it passed; b, what differs. */
    public static class b_2 {
        public final boolean a;
        public final String b;

        public b_2(boolean a, String b) {
            this.a = a;
            this.b = b;
        }
    }
}
