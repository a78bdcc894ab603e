/*
 * Keeps saved favourites in one SQLite table whose four text columns mirror Pojo's fields, with
 * the recipe id as primary key. AddtoFavorite inserts a Pojo and RemoveFav deletes by its id.
 * getAllData and getFavRow both read through query, which turns each row back into a Pojo.
 * onUpgrade drops and recreates the table, so a version bump loses every saved favourite.
 */
package com.example.favorite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * The favourites store: one row a saved recipe, keyed by the recipe id.
 */
public class DatabaseHandler extends SQLiteOpenHelper {

	private static final String DATABASE_NAME = "RecipeFavorite";
	private static final int DATABASE_VERSION = 1;
	private static final String TABLE_NAME = "Favorite";
	private static final String KEY_ID = "id";
	private static final String KEY_NAME = "name";
	private static final String KEY_IMAGE = "image";
	private static final String KEY_DISNAME = "disname";

	public DatabaseHandler(Context context) {
		super(context, DATABASE_NAME, null, DATABASE_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		db.execSQL("CREATE TABLE " + TABLE_NAME + " (" + KEY_ID + " TEXT PRIMARY KEY, "
				+ KEY_NAME + " TEXT, " + KEY_IMAGE + " TEXT, " + KEY_DISNAME + " TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
		onCreate(db);
	}

	public void AddtoFavorite(Pojo pj) {
		ContentValues values = new ContentValues();
		values.put(KEY_ID, pj.getRecipelistId());
		values.put(KEY_NAME, pj.getRecipename());
		values.put(KEY_IMAGE, pj.getRecipeImage());
		values.put(KEY_DISNAME, pj.getRecipeDisName());
		// Because id is the primary key, saving an id a second time makes insert return -1 without
		// throwing, and the first row stays.
		getWritableDatabase().insert(TABLE_NAME, null, values);
	}

	public List<Pojo> getAllData() {
		return query(null, null);
	}

	/**
	 * The rows saved under this id; none for a null id, as the recipe may not be loaded yet.
	 */
	public List<Pojo> getFavRow(String id) {
		if (id == null) {
			return new ArrayList<Pojo>();
		}
		// The id is bound as an argument, and at most one row can match because id is the primary
		// key.
		return query(KEY_ID + " = ?", new String[]{id});
	}

	public void RemoveFav(Pojo contact) {
		getWritableDatabase().delete(TABLE_NAME, KEY_ID + " = ?",
				new String[]{contact.getRecipelistId()});
	}

	private List<Pojo> query(String selection, String[] selectionArgs) {
		List<Pojo> dataList = new ArrayList<Pojo>();
		Cursor cursor = getReadableDatabase().query(TABLE_NAME, null, selection, selectionArgs,
				null, null, null);
		while (cursor.moveToNext()) {
			// Columns are looked up by name and passed in Pojo's constructor order: display name,
			// image, id, name.
			dataList.add(new Pojo(cursor.getString(cursor.getColumnIndexOrThrow(KEY_DISNAME)),
					cursor.getString(cursor.getColumnIndexOrThrow(KEY_IMAGE)),
					cursor.getString(cursor.getColumnIndexOrThrow(KEY_ID)),
					cursor.getString(cursor.getColumnIndexOrThrow(KEY_NAME))));
		}
		cursor.close();
		return dataList;
	}
}
