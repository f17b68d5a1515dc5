// Stands in for LitePal's internal save and query handlers (org.litepal:core): a model's fields found by
// reflection are its table's columns; values always go to SQLite as parameters.
package org.litepal.crud;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.google.gson.Gson;

import org.litepal.LitePal;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class DataHandler {
    private static final Gson GSON = new Gson();

    public static String table(Class<?> modelClass) {
        return modelClass.getSimpleName();
    }

    public static String clause(String[] conditions) {
        return conditions == null || conditions.length == 0 ? null : conditions[0];
    }

    public static String[] args(String[] conditions) {
        return conditions == null || conditions.length < 2 ? null : Arrays.copyOfRange(conditions, 1, conditions.length);
    }

    /** Column of an associated model's table that holds the id of the owner's row. */
    private static String foreignKey(Class<?> owner) {
        return table(owner) + "_id";
    }

    /** SQL type of a field; lists of plain values are kept as JSON text. null: not stored. */
    private static String sqlType(Class<?> type) {
        // LitePal keeps a list of plain values in a table of its own, not as JSON text in a
        // column.
        if (type == String.class || List.class.isAssignableFrom(type)) return "TEXT";
        if (type == int.class || type == Integer.class || type == long.class || type == Long.class
                || type == boolean.class || type == Boolean.class) return "INTEGER";
        if (type == double.class || type == Double.class || type == float.class || type == Float.class) return "REAL";
        // Fields of other types, such as Date, short, char or byte[], get no column here, though
        // LitePal stores them.
        return null;
    }

    /** Stored fields: the model's own and its superclasses' below LitePalSupport. */
    private static List<Field> fields(Class<?> modelClass) {
        List<Field> list = new ArrayList<>();
        for (Class<?> c = modelClass; c != LitePalSupport.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if ((f.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) != 0 || sqlType(f.getType()) == null) continue;
                f.setAccessible(true);
                list.add(f);
            }
        }
        return list;
    }

    /** A list of models: a one-to-many association, kept in the other table as a foreign key. */
    private static Class<?> associatedClass(Field f) {
        if (!List.class.isAssignableFrom(f.getType())) return null;
        Class<?> element = (Class<?>) ((ParameterizedType) f.getGenericType()).getActualTypeArguments()[0];
        return LitePalSupport.class.isAssignableFrom(element) ? element : null;
    }

    public static void createTables(SQLiteDatabase db, List<Class<?>> models) {
        for (Class<?> c : models) {
            Set<String> columns = new LinkedHashSet<>();
            columns.add("id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : fields(c)) {
                if (associatedClass(f) == null) columns.add(f.getName() + " " + sqlType(f.getType()));
            }
            for (Class<?> owner : models) {
                for (Field f : fields(owner)) {
                    if (associatedClass(f) == c) columns.add(foreignKey(owner) + " INTEGER");
                }
            }
            // IF NOT EXISTS leaves a table that already exists unchanged, so a field added to a
            // model later gets no column here; LitePal adds such columns when the version in
            // litepal.xml is raised, a tag this stub never reads.
            db.execSQL("CREATE TABLE IF NOT EXISTS " + table(c) + " (" + TextUtils.join(", ", columns) + ")");
        }
    }

    public static <T> List<T> find(Class<T> modelClass, String[] conditions, String order, String limit, boolean isEager) {
        List<T> list = new ArrayList<>();
        try (Cursor cursor = LitePal.getDatabase().query(table(modelClass), null, clause(conditions), args(conditions),
                null, null, order, limit)) {
            List<Field> fields = fields(modelClass);
            while (cursor.moveToNext()) {
                T model = modelClass.getDeclaredConstructor().newInstance();
                long id = cursor.getLong(cursor.getColumnIndexOrThrow("id"));
                ((LitePalSupport) model).baseObjId = id;
                for (Field f : fields) {
                    Class<?> associated = associatedClass(f);
                    if (associated != null) {
                        if (isEager) f.set(model, find(associated, new String[]{foreignKey(modelClass) + " = ?", String.valueOf(id)}, "id", null, false));
                    } else {
                        read(model, f, cursor, cursor.getColumnIndexOrThrow(f.getName()));
                    }
                }
                list.add(model);
            }
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
        return list;
    }

    private static void read(Object model, Field f, Cursor cursor, int column) throws IllegalAccessException {
        Class<?> type = f.getType();
        if (cursor.isNull(column)) return;
        if (type == String.class) f.set(model, cursor.getString(column));
        else if (type == int.class || type == Integer.class) f.set(model, cursor.getInt(column));
        else if (type == long.class || type == Long.class) f.set(model, cursor.getLong(column));
        else if (type == boolean.class || type == Boolean.class) f.set(model, cursor.getInt(column) != 0);
        else if (type == double.class || type == Double.class) f.set(model, cursor.getDouble(column));
        else if (type == float.class || type == Float.class) f.set(model, cursor.getFloat(column));
        else f.set(model, GSON.fromJson(cursor.getString(column), f.getGenericType()));
    }

    /** Updates the model's row, or inserts one; then points the rows of its associated models at it. */
    static boolean save(LitePalSupport model) {
        // Each statement below runs on its own here, while LitePal runs a save in one transaction,
        // so a failure partway leaves earlier writes in place only in this stub.
        SQLiteDatabase db = LitePal.getDatabase();
        try {
            ContentValues values = new ContentValues();
            List<Field> associations = new ArrayList<>();
            for (Field f : fields(model.getClass())) {
                Object value = f.get(model);
                if (associatedClass(f) != null) associations.add(f);
                else if (value == null) values.putNull(f.getName());
                else if (value instanceof String) values.put(f.getName(), (String) value);
                else if (value instanceof Boolean) values.put(f.getName(), (Boolean) value);
                else if (value instanceof Double || value instanceof Float) values.put(f.getName(), ((Number) value).doubleValue());
                else if (value instanceof Number) values.put(f.getName(), ((Number) value).longValue());
                else values.put(f.getName(), GSON.toJson(value));
            }
            String table = table(model.getClass());
            if (model.baseObjId <= 0 || db.update(table, values, "id = ?", new String[]{String.valueOf(model.baseObjId)}) == 0) {
                model.baseObjId = db.insert(table, null, values);
            }
            ContentValues owner = new ContentValues();
            owner.put(foreignKey(model.getClass()), model.baseObjId);
            for (Field f : associations) {
                for (Object associated : (List<?>) f.get(model)) {
                    db.update(table(associated.getClass()), owner, "id = ?", new String[]{String.valueOf(((LitePalSupport) associated).baseObjId)});
                }
            }
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
        return model.baseObjId > 0;
    }
}
