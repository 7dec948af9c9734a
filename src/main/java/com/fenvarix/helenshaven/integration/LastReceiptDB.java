/*
 * Keeps account figures in an SQLite table whose six value columns are all text. getMyAccountData
 * reads every row in id order, InsertMyAccountData adds a row, and update rewrites the row with a
 * given id. The order of COLUMNS ties together the cursor indexes in the reader and the values
 * helper used by both writers.
 */
package com.fenvarix.helenshaven.integration;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

/**
 * The client's account totals, kept in one row.
 */
public class LastReceiptDB extends SQLiteOpenHelper {
    private static final String TABLE = "my_account";
    /**
     * The order here is load-bearing. values() maps argument i to COLUMNS[i], and getMyAccountData
     * reads cursor index i into a fixed setter, so reordering this array means changing both.
     */
    private static final String[] COLUMNS = {"gcbal", "loyalty_pts", "subtotal", "total", "tax", "tender"};

    public LastReceiptDB(Context context) {
        // The database is at version 1 and onUpgrade does nothing, so raising the version would
        // leave the table as it is.
        super(context, "last_receipt.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Amounts are stored as TEXT, so they come back exactly as the strings they were given.
        db.execSQL("CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY AUTOINCREMENT, gcbal TEXT, loyalty_pts TEXT, "
                + "subtotal TEXT, total TEXT, tax TEXT, tender TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public ArrayList<MillObj> getMyAccountData() {
        ArrayList<MillObj> rows = new ArrayList<>();
        // try-with-resources closes the cursor. Ordering by id puts the oldest row first, and an
        // empty table gives an empty list.
        try (Cursor c = getReadableDatabase().query(TABLE, COLUMNS, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                MillObj row = new MillObj();
                row.setGcbal(c.getString(0));
                row.setLoyaltyPts(c.getString(1));
                row.setSubtotal(c.getString(2));
                row.setTotal(c.getString(3));
                row.setTax(c.getString(4));
                row.setTender(c.getString(5));
                rows.add(row);
            }
        }
        return rows;
    }

    /**
     * The helper needs at least six values, one per column, or the loop reads past the array. Any
     * extra values are ignored, and a null is stored as NULL.
     */
    private static ContentValues values(String... values) {
        ContentValues cv = new ContentValues();
        for (int i = 0; i < COLUMNS.length; i++) {
            cv.put(COLUMNS[i], values[i]);
        }
        return cv;
    }

    public void InsertMyAccountData(String gcbal, String loyaltyPts, String subtotal, String total, String tax, String tender) {
        // Each call adds a row with a new id. Changing an existing row is done through update.
        getWritableDatabase().insert(TABLE, null, values(gcbal, loyaltyPts, subtotal, total, tax, tender));
    }

    public void update(String gcbal, String loyaltyPts, String subtotal, String total, String tax, String tender, String id) {
        // The id is bound as a string. SQLite's integer affinity on the id column lets "1" match
        // row 1, and an unknown id changes nothing.
        getWritableDatabase().update(TABLE, values(gcbal, loyaltyPts, subtotal, total, tax, tender), "id = ?", new String[]{id});
    }
}
