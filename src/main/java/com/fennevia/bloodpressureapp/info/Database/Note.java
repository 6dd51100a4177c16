/*
 * Holds one reading copied out of the current row of a Cursor, as seven strings that are set once
 * and then only read through getters.
 */
package com.fennevia.bloodpressureapp.info.Database;

import android.database.Cursor;

// One stored reading, read from a row of DatabaseHelper.COLUMNS; every value is text.
public class Note {
    private final String user_systolic, user_diastolic, user_pulse, user_weight, user_add_date, user_add_time,
            user_stage;

    /**
     * Reads by position 0 to 6, so the cursor's projection must list DatabaseHelper.COLUMNS in
     * that order. A column left unset on insert comes back as null.
     */
    Note(Cursor cursor) {
        user_systolic = cursor.getString(0);
        user_diastolic = cursor.getString(1);
        user_pulse = cursor.getString(2);
        user_weight = cursor.getString(3);
        user_add_date = cursor.getString(4);
        user_add_time = cursor.getString(5);
        user_stage = cursor.getString(6);
    }

    public String getUser_systolic() { return user_systolic; }
    public String getUser_diastolic() { return user_diastolic; }
    public String getUser_pulse() { return user_pulse; }
    public String getUser_weight() { return user_weight; }
    public String getUser_add_date() { return user_add_date; }
    public String getUser_add_time() { return user_add_time; }
    public String getUser_stage() { return user_stage; }
}
