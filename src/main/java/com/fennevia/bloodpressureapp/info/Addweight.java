/*
 * Shows the addweight layout as a screen; it has no input handling or saving of its own.
 */
package com.fennevia.bloodpressureapp.info;

import android.app.Activity;
import android.os.Bundle;

public class Addweight extends Activity{
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.addweight);

    }
}
