// Stand-in for DBFlow (not served): a SELECT, DELETE or UPDATE statement with AND-ed conditions.
package com.raizlabs.android.dbflow.sql.language;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;
import com.raizlabs.android.dbflow.config.FlowManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class Where<T> {
    enum Kind { SELECT, DELETE, UPDATE }

    private final Class<T> table;
    private final Kind kind;
    private final List<Operator<?>> assignments;
    private final List<Operator<?>> conditions = new ArrayList<>();

    Where(Class<T> table, Kind kind, List<Operator<?>> assignments) {
        this.table = table;
        this.kind = kind;
        this.assignments = assignments;
    }

    public Where<T> where(Operator<?>... conds) {
        conditions.addAll(Arrays.asList(conds));
        return this;
    }

    /**
     * Conditions can only be AND-ed; this stub has no or(), which DBFlow's Where offers.
     */
    public Where<T> and(Operator<?> condition) {
        conditions.add(condition);
        return this;
    }

    /** Runs a DELETE or UPDATE; does nothing for a SELECT. */
    public void query() {
        // DBFlow's query() runs a SELECT and returns a cursor; here it returns nothing.
        if (kind == Kind.SELECT || (kind == Kind.UPDATE && assignments.isEmpty())) return;
        FlowManager.ensureTable(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder(kind == Kind.DELETE ? "DELETE FROM " : "UPDATE ")
                .append(FlowManager.tableName(table));
        for (int i = 0; i < assignments.size(); i++) {
            sql.append(i == 0 ? " SET " : ", ").append(assignments.get(i).assignment(args));
        }
        appendWhere(sql, args);
        try (SQLiteStatement st = FlowManager.getDatabase().compileStatement(sql.toString())) {
            FlowManager.bind(st, args);
            st.executeUpdateDelete();
        }
    }

    public List<T> queryList() {
        return select("");
    }

    public T querySingle() {
        List<T> rows = select(" LIMIT 1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    private List<T> select(String suffix) {
        FlowManager.ensureTable(table);
        List<Object> args = new ArrayList<>();
        StringBuilder sql = new StringBuilder("SELECT * FROM ").append(FlowManager.tableName(table));
        appendWhere(sql, args);
        // rawQuery binds text; SQLite column affinity converts it back for numeric columns
        String[] textArgs = new String[args.size()];
        for (int i = 0; i < textArgs.length; i++) textArgs[i] = String.valueOf(args.get(i));
        List<T> rows = new ArrayList<>();
        try (Cursor c = FlowManager.getDatabase().rawQuery(sql.append(suffix).toString(), textArgs)) {
            while (c.moveToNext()) rows.add(FlowManager.readRow(table, c));
        }
        return rows;
    }

    private void appendWhere(StringBuilder sql, List<Object> args) {
        for (int i = 0; i < conditions.size(); i++) {
            sql.append(i == 0 ? " WHERE " : " AND ").append(conditions.get(i).condition(args));
        }
    }
}
