/*
 * Wraps a DatabaseOpenHelper in a single shared instance and runs two lookups by category. Callers
 * get the instance, call open, run alldata or pageTitle for a Cursor, then call close.
 */
package com.prinetra.sga;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseAccess {
    private SQLiteOpenHelper openHelper;
    private SQLiteDatabase db;
    /**
     * Created by the first getInstance call. The Context given then is the one kept, and later
     * contexts are ignored.
     */
    private static DatabaseAccess instance;
    /**
     * Holds only the cursor from the most recent query; each query replaces it.
     */
    Cursor cursor = null;


    /**
     * Private constructor to avoid object creation from outside classes.
     */
    private DatabaseAccess(Context context) {
        this.openHelper = new DatabaseOpenHelper(context);
    }

    /**
     * Return a singleton instance of DatabaseAccess.
     */
    public static DatabaseAccess getInstance(Context context) {
        if (instance == null) {
            instance = new DatabaseAccess(context);
        }
        return instance;
    }

    /**
     * Open the database connection.
     */
    public void open() {
        // Must run before alldata or pageTitle, because both use db and would throw while it is
        // still null.
        this.db = openHelper.getReadableDatabase();
    }

    /**
     * Close the database connection.
     */
    public void close() {
        if (db != null) {
            this.db.close();
        }
    }

    public Cursor alldata(String category) {
        // category is bound as a parameter rather than spliced into the SQL. String.valueOf turns
        // a null category into the text null.
        cursor = db.rawQuery("select * from Button where category = ?", new String[]{String.valueOf(category)});
        return cursor;
    }

    public Cursor pageTitle(String category) {
        cursor = db.rawQuery("select * from Titles where category = ?", new String[]{String.valueOf(category)});
        return cursor;
    }

}
