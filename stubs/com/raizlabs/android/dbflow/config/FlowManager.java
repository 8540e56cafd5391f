// Stand-in for DBFlow (not served): opens the app database and maps model classes to SQLite tables.
package com.raizlabs.android.dbflow.config;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteProgram;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.structure.BaseModel;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FlowManager {
    public static final String DATABASE_NAME = "bravonia.db";
    private static SQLiteDatabase db;
    private static final Set<Class<?>> tablesCreated = new HashSet<>();
    private static final Map<Class<?>, List<Field>> columnCache = new HashMap<>();

    private FlowManager() {
    }

    /**
     * Each call closes any earlier handle and clears tablesCreated, so tables are made again
     * lazily on first use; DBFlow instead creates them from generated code when the database is
     * first created.
     */
    public static synchronized void init(Context context) {
        if (db != null) {
            try {
                db.close();
            } catch (RuntimeException ignored) {
                // an earlier database that is already gone
            }
        }
        File file = context.getDatabasePath(DATABASE_NAME);
        File dir = file.getParentFile();
        if (dir != null) dir.mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(file, null);
        tablesCreated.clear();
    }

    /**
     * Returns the raw SQLiteDatabase in this stub; DBFlow's getDatabase takes a database class and
     * returns a DatabaseDefinition.
     */
    public static synchronized SQLiteDatabase getDatabase() {
        if (db == null || !db.isOpen()) throw new IllegalStateException("FlowManager.init(context) was not called");
        return db;
    }

    public static String quote(String name) {
        return "`" + name + "`";
    }

    public static String tableName(Class<?> cls) {
        return quote(cls.getSimpleName());
    }

    /** Fields annotated @Column or @PrimaryKey, up to (not including) BaseModel. */
    public static synchronized List<Field> columns(Class<?> cls) {
        List<Field> list = columnCache.get(cls);
        if (list != null) return list;
        list = new ArrayList<>();
        Set<String> seen = new HashSet<>();
        for (Class<?> c = cls; c != null && c != BaseModel.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                boolean mapped = f.isAnnotationPresent(Column.class) || f.isAnnotationPresent(PrimaryKey.class);
                if (mapped && !Modifier.isStatic(f.getModifiers()) && seen.add(f.getName())) {
                    f.setAccessible(true);
                    list.add(f);
                }
            }
        }
        columnCache.put(cls, list);
        return list;
    }

    public static List<Field> primaryKeys(Class<?> cls) {
        List<Field> keys = new ArrayList<>();
        for (Field f : columns(cls)) if (f.isAnnotationPresent(PrimaryKey.class)) keys.add(f);
        return keys;
    }

    public static synchronized void ensureTable(Class<?> cls) {
        SQLiteDatabase database = getDatabase();
        if (tablesCreated.contains(cls)) return;
        List<Field> cols = columns(cls);
        if (cols.isEmpty()) throw new IllegalStateException(cls.getName() + " has no @Column fields");
        List<Field> keys = primaryKeys(cls);
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(tableName(cls)).append(" (");
        for (int i = 0; i < cols.size(); i++) {
            Field f = cols.get(i);
            sql.append(i == 0 ? "" : ", ").append(quote(f.getName())).append(' ').append(sqlType(f.getType()));
            PrimaryKey pk = f.getAnnotation(PrimaryKey.class);
            if (pk != null && keys.size() == 1) sql.append(pk.autoincrement() ? " PRIMARY KEY AUTOINCREMENT" : " PRIMARY KEY");
        }
        if (keys.size() > 1) {
            sql.append(", PRIMARY KEY (");
            for (int i = 0; i < keys.size(); i++) sql.append(i == 0 ? "" : ", ").append(quote(keys.get(i).getName()));
            sql.append(')');
        }
        database.execSQL(sql.append(')').toString());
        tablesCreated.add(cls);
    }

    private static String sqlType(Class<?> t) {
        if (t == float.class || t == double.class || t == Float.class || t == Double.class) return "REAL";
        if (t == boolean.class || t == Boolean.class || t == int.class || t == Integer.class
                || t == long.class || t == Long.class) return "INTEGER";
        return "TEXT";
    }

    /** Value as bound to SQLite: booleans become 1/0. */
    public static Object toSql(Object value) {
        return value instanceof Boolean ? (((Boolean) value) ? 1L : 0L) : value;
    }

    public static void bind(SQLiteProgram program, List<Object> args) {
        for (int i = 0; i < args.size(); i++) DatabaseUtils.bindObjectToProgram(program, i + 1, toSql(args.get(i)));
    }

    public static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Builds a new instance (no-arg constructor) from the cursor's current row. */
    public static <T> T readRow(Class<T> cls, Cursor c) {
        try {
            Constructor<T> ctor = cls.getDeclaredConstructor();
            ctor.setAccessible(true);
            T obj = ctor.newInstance();
            // Fills only String, boolean and numeric fields by reflection; fields of other types
            // keep their default, where DBFlow would apply type converters.
            for (Field f : columns(cls)) {
                int i = c.getColumnIndex(f.getName());
                if (i < 0) continue;
                Class<?> t = f.getType();
                if (c.isNull(i)) {
                    if (!t.isPrimitive()) f.set(obj, null);
                } else if (t == String.class) f.set(obj, c.getString(i));
                else if (t == boolean.class || t == Boolean.class) f.set(obj, c.getLong(i) != 0);
                else if (t == int.class || t == Integer.class) f.set(obj, c.getInt(i));
                else if (t == long.class || t == Long.class) f.set(obj, c.getLong(i));
                else if (t == float.class || t == Float.class) f.set(obj, c.getFloat(i));
                else if (t == double.class || t == Double.class) f.set(obj, c.getDouble(i));
            }
            return obj;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot read a row into " + cls.getName(), e);
        }
    }
}
