// Stand-in for DBFlow (not served): "column op value", used as a WHERE condition or a SET assignment.
package com.raizlabs.android.dbflow.sql.language;

import com.raizlabs.android.dbflow.config.FlowManager;
import java.util.List;

public class Operator<T> {
    private final String column;
    private final String operation;
    private final Object value;

    /**
     * Built here from a plain column name; DBFlow's Operator is created through Operator.op from a
     * NameAlias.
     */
    public Operator(String column, String operation, Object value) {
        this.column = column;
        this.operation = operation;
        this.value = value;
    }

    /** SQL for a condition; the value (if any) is added to args as a bound parameter. */
    String condition(List<Object> args) {
        String col = FlowManager.quote(column);
        if (value == null) {
            if ("=".equals(operation)) return col + " IS NULL";
            if ("!=".equals(operation)) return col + " IS NOT NULL";
            return col + " " + operation + " NULL";
        }
        args.add(FlowManager.toSql(value));
        return col + " " + operation + " ?";
    }

    String assignment(List<Object> args) {
        args.add(FlowManager.toSql(value));
        return FlowManager.quote(column) + " = ?";
    }
}
