/*
 * Stand-in for LiteOrm (com.litesuits.orm), which no registry serves: a small ORM over Android's
 * SQLite with only the members that the app calls. A class is kept in the table of its simple
 * name, a column for each public field (int, long or String); the long field "id" is the key,
 * given by the database when it is 0.
 */
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.WhereBuilder;
import com.litesuits.orm.db.model.ConflictAlgorithm;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    protected LiteOrm(Context context, String name) {
        db = context.openOrCreateDatabase(name, Context.MODE_PRIVATE, null);
    }

    private static List<Field> columns(Class<?> claxx) {
        List<Field> columns = new ArrayList<>();
        for (Field field : claxx.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) {
                columns.add(field);
            }
        }
        return columns;
    }

    /*
     * The class's table, made on first use
     */
    private synchronized String table(Class<?> claxx) {
        if (tables.add(claxx)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + claxx.getSimpleName()
                    + " (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field field : columns(claxx)) {
                if (!field.getName().equals("id")) {
                    sql.append(", ").append(field.getName()).append(field.getType() == String.class ? " TEXT" : " INTEGER");
                }
            }
            db.execSQL(sql.append(")").toString());
        }
        return claxx.getSimpleName();
    }

    private static long id(Object entity) {
        try {
            return entity.getClass().getField("id").getLong(entity);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    private static ContentValues values(Object entity) {
        ContentValues values = new ContentValues();
        try {
            for (Field field : columns(entity.getClass())) {
                Object value = field.get(entity);
                values.put(field.getName(), value == null ? null : value.toString());
            }
        } catch (IllegalAccessException e) {
            throw new IllegalArgumentException(e);
        }
        if (id(entity) == 0) {
            values.remove("id");
        }
        return values;
    }

    public <T> ArrayList<T> query(Class<T> claxx) {
        ArrayList<T> list = new ArrayList<>();
        List<Field> columns = columns(claxx);
        try (Cursor cursor = db.query(table(claxx), null, null, null, null, null, "id")) {
            while (cursor.moveToNext()) {
                T entity = claxx.getConstructor().newInstance();
                for (Field field : columns) {
                    int column = cursor.getColumnIndexOrThrow(field.getName());
                    if (field.getType() == String.class) {
                        field.set(entity, cursor.getString(column));
                    } else if (field.getType() == int.class) {
                        field.setInt(entity, cursor.getInt(column));
                    } else {
                        field.setLong(entity, cursor.getLong(column));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return list;
    }

    /**
     * Inserts the entity, or replaces the row with its id; a new id is set in the entity.
     */
    public long save(Object entity) {
        long id = db.insertWithOnConflict(table(entity.getClass()), null, values(entity), SQLiteDatabase.CONFLICT_REPLACE);
        try {
            entity.getClass().getField("id").setLong(entity, id);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return id;
    }

    /**
     * Updates the row with the entity's id; a row that is gone stays gone.
     */
    public int update(Object entity, ConflictAlgorithm algorithm) {
        return db.updateWithOnConflict(table(entity.getClass()), values(entity), "id=?",
                new String[]{String.valueOf(id(entity))}, algorithm.getAlgorithm());
    }

    public int delete(WhereBuilder where) {
        Object[] args = where.getWhereArgs();
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            values[i] = String.valueOf(args[i]);
        }
        return db.delete(table(where.getTableClass()), where.getWhere(), values);
    }

    public int delete(Collection<?> entities) {
        int count = 0;
        for (Object entity : entities) {
            count += db.delete(table(entity.getClass()), "id=?", new String[]{String.valueOf(id(entity))});
        }
        return count;
    }
}
