// Stand-in for DBFlow (not served): starts a DELETE; without conditions it deletes all rows.
package com.raizlabs.android.dbflow.sql.language;

public class Delete {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, Where.Kind.DELETE);
    }
}
