package b.t;

import android.content.Context;

/**
 * Stand-in for Room's database configuration: the Context (b), the file name (c) and the
 * builder's migration rules.
 */
public class a_2 {
    public final Context b;
    public final String c;
    public final boolean requireMigration;
    public final boolean allowDestructiveMigrationOnDowngrade;

    public a_2(Context b, String c, boolean requireMigration, boolean allowDestructiveMigrationOnDowngrade) {
        this.b = b;
        this.c = c;
        this.requireMigration = requireMigration;
        this.allowDestructiveMigrationOnDowngrade = allowDestructiveMigrationOnDowngrade;
    }

    /** Whether a change from one version to another needs a migration, there being none here. */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDestructiveMigrationOnDowngrade) {
            return false;
        }
        return requireMigration;
    }
}
