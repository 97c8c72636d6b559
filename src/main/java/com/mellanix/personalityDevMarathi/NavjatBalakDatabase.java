/*
 * Copies the bundled SQLite database from the app's assets through SQLiteAssetHelper and reads
 * rows from its "pd" table for one category. getNames and getDescriptions each select one column
 * for rows whose type_id equals the given index plus one, and return the values in cursor order as
 * a list of strings. Each getter first takes a writable handle from the helper and then calls
 * openDatabase, which reuses that handle while it is still open.
 */
package com.mellanix.personalityDevMarathi;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.preference.PreferenceManager;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;
import java.util.List;

public class NavjatBalakDatabase extends SQLiteAssetHelper {
    public static final String DB_Name = "personalityDev.sqlite";
    public static final String FILE_NAME = "personalityDev.zip";
    public static final String LOCATION = "/data/data/com.mellanix.personalityDevMarathi/databases/";
    /**
     * Kept at 1 while onUpgrade does nothing, so no migration step runs when a new asset database
     * is installed.
     */
    public static final int New_DB_Version = 1;
    public Context dbcontext;
    public SQLiteDatabase database;
    int key;
    SharedPreferences shared;
    SharedPreferences pref;
    int keys;

    public NavjatBalakDatabase(Context context) {
        super(context, DB_Name, null, New_DB_Version);
        dbcontext = context;
        shared = PreferenceManager.getDefaultSharedPreferences(dbcontext);
        key = shared.getInt("index", 0);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    public void openDatabase() {
//this method will open database
        String dbPath = dbcontext.getDatabasePath(DB_Name).getPath();

        // Returns early when a handle is already open, so a second connection to the same file is
        // not created; the getters reach this branch right after getWritableDatabase.
        if (database != null && database.isOpen()) {
            return;
        }

        database = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READWRITE);
    }


    public List<String> getNames(int i) {
        ArrayList<String> stringList;
        database = this.getWritableDatabase();
        openDatabase();
        stringList = new ArrayList<String>();
        // The caller's index is zero-based and type_id is one-based, so i = 0 selects type_id = 1
        // and i = 4 selects type_id = 5.
        String selectQuery = "SELECT name" + " FROM" + " pd" + " where type_id=" + (i + 1);
        Cursor cursor = database.rawQuery(selectQuery, null);
        // moveToFirst is false when no row matches, so an unknown category gives an empty list,
        // not an error.
        if (cursor.moveToFirst()) {
            do {
                stringList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stringList;
    }

    public List<String> getDescriptions(int i) {
        ArrayList<String> stringList;
        database = this.getWritableDatabase();
        openDatabase();
        stringList = new ArrayList<String>();
        // Same filter as getNames, so both lists come back in the same row order and line up by
        // position only as long as the database returns them consistently.
        String s = "SELECT description" + " FROM" + " pd" + " where type_id=" + (i + 1);
        Cursor cursor = database.rawQuery(s, null);
        if (cursor.moveToFirst()) {
            do {
                stringList.add(cursor.getString(0));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return stringList;
    }
}
