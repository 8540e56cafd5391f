// Stand-in for DBFlow (not served): starts a SELECT of all columns.
package com.raizlabs.android.dbflow.sql.language;

/**
 * Always SELECT *; DBFlow's Select also takes properties to pick columns.
 */
public class Select {
    public <T> From<T> from(Class<T> table) {
        return new From<>(table, Where.Kind.SELECT);
    }
}
