// Stands in for afinal's FinalDb (afinal is not served by a registry): keeps objects in SQLite, a
// table a class named after it and a column a field; values go in as parameters.
package net.tsz.afinal;

import android.content.Context;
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
}
