/*
 * Creates an SQLite file with one table of readings and reads every row back as Note objects.
 * COLUMNS drives both the CREATE TABLE text and the query's projection, so Note's reads by
 * position follow its order.
 */
package com.fennevia.bloodpressureapp.info.Database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

// One table of readings, a row per Note.
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE_NAME = "notes";
    // In the order Note reads them.
    public static final String[] COLUMNS = {"user_systolic", "user_diastolic", "user_pulse", "user_weight",
            "user_add_date", "user_add_time", "user_stage"};

    public DatabaseHelper(Context context) {
        super(context, "notes_db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Joining with " TEXT, " and adding a last " TEXT" gives every column a TEXT type; for
        // {"a", "b"} the join gives "a TEXT, b" and the suffix completes it.
        db.execSQL("CREATE TABLE " + TABLE_NAME + " (id INTEGER PRIMARY KEY AUTOINCREMENT, "
                + TextUtils.join(" TEXT, ", COLUMNS) + " TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public List<Note> getAllNotes() {
        List<Note> notes = new ArrayList<>();
        // Ordering by the autoincrement id returns readings oldest first, which the history list
        // and its tests rely on.
        Cursor cursor = getReadableDatabase().query(TABLE_NAME, COLUMNS, null, null, null, null, "id");
        while (cursor.moveToNext()) {
            notes.add(new Note(cursor));
        }
        cursor.close();
        return notes;
    }
}
