package b.t.p;

import android.database.Cursor;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Stand-in for Room's table description: a table's name and columns, as the schema declares them
 * or as a database holds them. Foreign keys (b_2) and indices (d_2) are kept as given; a database
 * read finds none, as no table here has any.
 */
public class c_2 {
    public final String name;
    public final Map<String, a_2> columns;
    public final Set<b_2> foreignKeys;
    public final Set<d_2> indices;

    public c_2(String name, Map<String, a_2> columns, Set<b_2> foreignKeys, Set<d_2> indices) {
        this.name = name;
        this.columns = columns;
        this.foreignKeys = foreignKeys;
        this.indices = indices;
    }

    /** Reads the table's columns from the database; a missing table has none. */
    public static c_2 a(b.v.a.b_2 database, String tableName) {
        Map<String, a_2> columns = new HashMap<>();
        Cursor cursor = ((b.v.a.f.a_2) database).b.rawQuery(
                "SELECT name, type, \"notnull\", pk, dflt_value FROM pragma_table_info(?)", new String[]{tableName});
        try {
            while (cursor.moveToNext()) {
                String column = cursor.getString(0);
                columns.put(column, new a_2(column, cursor.getString(1), cursor.getInt(2) != 0, cursor.getInt(3),
                        cursor.getString(4), 2));
            }
        } finally {
            cursor.close();
        }
        return new c_2(tableName, columns, new HashSet<b_2>(), new HashSet<d_2>());
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof c_2)) {
            return false;
        }
        c_2 other = (c_2) o;
        return name.equals(other.name) && columns.equals(other.columns) && foreignKeys.equals(other.foreignKeys)
                && indices.equals(other.indices);
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, columns, foreignKeys, indices);
    }

    @Override
    public String toString() {
        return "Table{name='" + name + "', columns=" + columns.values() + ", foreignKeys=" + foreignKeys
                + ", indices=" + indices + "}";
    }

    /**
     * A column. Two are equal when name, type (in any case), NOT NULL and primary-key position
     * agree; createdFrom tells the schema (1) from a database (2).
     */
    public static class a_2 {
        public final String name;
        public final String type;
        public final boolean notNull;
        public final int primaryKeyPosition;
        public final String defaultValue;
        public final int createdFrom;

        public a_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
            this.name = name;
            this.type = type;
            this.notNull = notNull;
            this.primaryKeyPosition = primaryKeyPosition;
            this.defaultValue = defaultValue;
            this.createdFrom = createdFrom;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof a_2)) {
                return false;
            }
            a_2 other = (a_2) o;
            return name.equals(other.name) && type.equalsIgnoreCase(other.type) && notNull == other.notNull
                    && primaryKeyPosition == other.primaryKeyPosition;
        }

        @Override
        public int hashCode() {
            return Objects.hash(name, type.toUpperCase(), notNull, primaryKeyPosition);
        }

        @Override
        public String toString() {
            return "Column{name='" + name + "', type='" + type + "', notNull=" + notNull + ", primaryKeyPosition="
                    + primaryKeyPosition + "}";
        }
    }

    /** A foreign key. */
    public static class b_2 {
    }

    /** An index. */
    public static class d_2 {
    }
}
