// Stand-in for DBFlow (not served): a model row that saves and updates itself.
package com.raizlabs.android.dbflow.structure;

import android.database.sqlite.SQLiteStatement;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.config.FlowManager;
import com.raizlabs.android.dbflow.sql.language.Operator;
import com.raizlabs.android.dbflow.sql.language.Update;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Has only save and update; DBFlow's BaseModel also offers insert, delete, exists and load.
 */
public class BaseModel {

    /** INSERT OR REPLACE; an unset autoincrement key is left out and filled from the new rowid. */
    public void save() {
        Class<?> cls = getClass();
        FlowManager.ensureTable(cls);
        List<Field> keys = FlowManager.primaryKeys(cls);
        Field auto = null;
        if (keys.size() == 1 && keys.get(0).getAnnotation(PrimaryKey.class).autoincrement()) {
            Object v = FlowManager.get(keys.get(0), this);
            if (v == null || ((Number) v).longValue() == 0) auto = keys.get(0);
        }
        StringBuilder cols = new StringBuilder();
        StringBuilder marks = new StringBuilder();
        List<Object> args = new ArrayList<>();
        for (Field f : FlowManager.columns(cls)) {
            if (f.equals(auto)) continue;
            cols.append(args.isEmpty() ? "" : ", ").append(FlowManager.quote(f.getName()));
            marks.append(args.isEmpty() ? "?" : ", ?");
            args.add(FlowManager.get(f, this));
        }
        String sql = "INSERT OR REPLACE INTO " + FlowManager.tableName(cls)
                + (args.isEmpty() ? " DEFAULT VALUES" : " (" + cols + ") VALUES (" + marks + ")");
        try (SQLiteStatement st = FlowManager.getDatabase().compileStatement(sql)) {
            FlowManager.bind(st, args);
            long id = st.executeInsert();
            if (auto != null && id != -1) {
                boolean isInt = auto.getType() == int.class || auto.getType() == Integer.class;
                auto.set(this, isInt ? (Object) (int) id : (Object) id);
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** UPDATE all columns of the row with this primary key (no key: save()). */
    public void update() {
        List<Field> keys = FlowManager.primaryKeys(getClass());
        if (keys.isEmpty()) {
            save();
            return;
        }
        new Update<>(getClass()).set(equalities(FlowManager.columns(getClass()))).where(equalities(keys)).query();
    }

    private Operator<?>[] equalities(List<Field> fields) {
        Operator<?>[] ops = new Operator<?>[fields.size()];
        for (int i = 0; i < ops.length; i++) {
            ops[i] = new Operator<>(fields.get(i).getName(), "=", FlowManager.get(fields.get(i), this));
        }
        return ops;
    }
}
