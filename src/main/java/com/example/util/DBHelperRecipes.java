/*
 * Gives read-only access to the recipe database shipped in assets. createDataBase copies the asset
 * to the app's database path, openDataBase opens that copy read-only, getRecipe reads one recipe
 * by id and close releases the handle. getRecipe and close need openDataBase to have run first,
 * because only openDataBase sets mDataBase.
 */
package com.example.util;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The recipe database bundled in assets, copied to the app's database folder on first use.
 */
public class DBHelperRecipes {

	private static final String DB_NAME = "recipes.db";
	private final Context mContext;
	private SQLiteDatabase mDataBase;

	public DBHelperRecipes(Context context) {
		mContext = context;
	}

	public void createDataBase() throws IOException {
		File dbFile = mContext.getDatabasePath(DB_NAME);
		// An existing file is used as it is, so the copy is made only once.
		if (dbFile.exists()) {
			return;
		}
		dbFile.getParentFile().mkdirs();
		InputStream in = mContext.getAssets().open(DB_NAME);
		OutputStream out = new FileOutputStream(dbFile);
		byte[] buffer = new byte[8192];
		int length;
		// read returns -1 at end of stream, which ends the copy in 8 KB chunks.
		while ((length = in.read(buffer)) > 0) {
			out.write(buffer, 0, length);
		}
		out.close();
		in.close();
	}

	public void openDataBase() {
		mDataBase = SQLiteDatabase.openDatabase(mContext.getDatabasePath(DB_NAME).getPath(), null,
				SQLiteDatabase.OPEN_READONLY);
	}

	public void close() {
		mDataBase.close();
	}

	/**
	 * The recipe's id, name, image name, ingredients and directions, in that order; empty when
	 * no recipe has the id.
	 */
	public ArrayList<Object> getRecipe(String id) {
		ArrayList<Object> data = new ArrayList<Object>();
		Cursor cursor = mDataBase.query(Constant.RECIPE_DESCRIPTION_ARRAY_NAME, new String[]{
				Constant.RECIPE_DESCRIPTION_RECIPE_ID, Constant.RECIPE_DESCRIPTION_RECIPE_NAME,
				Constant.RECIPE_DESCRIPTION_RECIPE_IMAGE, Constant.RECIPE_DESCRIPTION_RECIPE_INGREDIENTS,
				Constant.RECIPE_DESCRIPTION_RECIPE_DIRECTION},
				Constant.RECIPE_DESCRIPTION_RECIPE_ID + " = ?", new String[]{id}, null, null, null);
		// Only the first matching row is read; with no match the list stays empty.
		if (cursor.moveToFirst()) {
			for (int i = 0; i < cursor.getColumnCount(); i++) {
				data.add(cursor.getString(i));
			}
		}
		cursor.close();
		return data;
	}
}
