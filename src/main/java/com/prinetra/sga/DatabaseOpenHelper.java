/*
 * Opens sga.db through SQLiteAssetHelper, which copies the database bundled in the app's assets on
 * first use. It uses version 1 and, through the null argument, the default cursor factory.
 */
package com.prinetra.sga;

import android.content.Context;

import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

public class DatabaseOpenHelper extends SQLiteAssetHelper {

    private static final String DATABASE_NAME = "sga.db";
    private static final int DATABASE_VERSION = 1;

    public DatabaseOpenHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }
}
