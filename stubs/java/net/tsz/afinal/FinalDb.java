// Stands in for afinal's FinalDb (afinal is not served by a registry): keeps objects in SQLite, a
// table a class named after it and a column a field; values go in as parameters.
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class FinalDb {
	private final SQLiteDatabase db;

	private FinalDb(Context context) {
		db = context.openOrCreateDatabase("afinal.db", Context.MODE_PRIVATE, null);
	}

	public static FinalDb create(Context context) {
		return new FinalDb(context);
	}

	// The class's own fields that are kept: every non-static, non-transient one
	private static List<Field> columns(Class<?> cls) {
		List<Field> fields = new ArrayList<Field>();
		for (Field field : cls.getDeclaredFields()) {
			if ((field.getModifiers() & (Modifier.STATIC | Modifier.TRANSIENT)) == 0) {
				field.setAccessible(true);
				fields.add(field);
			}
		}
		return fields;
	}

	/**
	 * The table is named by the simple class name and gets its own _id column. afinal instead uses
	 * the full class name with dots made underscores, unless the class is annotated.
	 */
	private String table(Class<?> cls) {
		StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ")
				.append(cls.getSimpleName()).append(" (_id INTEGER PRIMARY KEY AUTOINCREMENT");
		for (Field field : columns(cls))
			sql.append(", ").append(field.getName());
		db.execSQL(sql.append(")").toString());
		return cls.getSimpleName();
	}

	public void deleteAll(Class<?> cls) {
		db.delete(table(cls), null, null);
	}

	public void save(Object entity) {
		ContentValues values = new ContentValues();
		try {
			for (Field field : columns(entity.getClass())) {
				Object value = field.get(entity);
				if (value != null)
					values.put(field.getName(), value.toString());
			}
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
		db.insert(table(entity.getClass()), null, values);
	}

	// Every kept object of the class in the order of the column orderBy, then as saved; int and
	// String fields
	public <T> List<T> findAll(Class<T> cls, String orderBy) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.query(table(cls), null, null, null, null, null, orderBy + ", _id");
		try {
			while (cursor.moveToNext()) {
				T entity = cls.getDeclaredConstructor().newInstance();
				for (Field field : columns(cls)) {
					int i = cursor.getColumnIndex(field.getName());
					if (!cursor.isNull(i))
						field.set(entity, field.getType() == int.class ? (Object) cursor.getInt(i) : cursor.getString(i));
				}
				list.add(entity);
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		} finally {
			cursor.close();
		}
		return list;
	}
}
