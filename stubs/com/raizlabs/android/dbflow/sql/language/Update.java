// Stand-in for DBFlow (not served): starts an UPDATE of one table.
package com.raizlabs.android.dbflow.sql.language;

import java.util.Arrays;

public class Update<T> {
    private final Class<T> table;

    public Update(Class<T> table) {
        this.table = table;
    }

    /**
     * Returns the Where directly; DBFlow's set returns a Set step that then takes where().
     */
    public Where<T> set(Operator<?>... assignments) {
        return new Where<>(table, Where.Kind.UPDATE, Arrays.asList(assignments));
    }
}
