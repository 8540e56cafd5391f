// Stand-in for DBFlow (not served): a typed column of a model table, used to build conditions.
package com.raizlabs.android.dbflow.sql.language.property;

import com.raizlabs.android.dbflow.sql.language.Operator;

/**
 * Offers only eq, is, isNot and like; DBFlow's Property has many more.
 */
public class Property<T> {
    private final Class<?> table;
    private final String columnName;

    public Property(Class<?> table, String columnName) {
        this.table = table;
        this.columnName = columnName;
    }

    public Operator<T> eq(T value) {
        return new Operator<>(columnName, "=", value);
    }

    public Operator<T> is(T value) {
        return eq(value);
    }

    public Operator<T> isNot(T value) {
        return new Operator<>(columnName, "!=", value);
    }

    public Operator<T> like(String pattern) {
        return new Operator<>(columnName, "LIKE", pattern);
    }
}
