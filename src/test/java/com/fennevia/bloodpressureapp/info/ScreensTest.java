/*
 * Robolectric tests that drive the real screens against readings written straight into SQLite.
 * Each test stores its rows with store before building an activity, because MainActivity loads its
 * list and Bpgraphs its chart when created, so rows added afterwards would not be seen. History
 * tests read row views from the RecyclerView, and graph tests read the LineChart data, the banner
 * visibility and the up navigation.
 */
package com.fennevia.bloodpressureapp.info;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fennevia.bloodpressureapp.info.Database.DatabaseHelper;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {
    // Stores a reading through SQLite, values in DatabaseHelper.COLUMNS order.
    private static void store(String... values) {
        ContentValues row = new ContentValues();
        for (int i = 0; i < values.length; i++) {
            // Values map to columns by position, so callers list them in COLUMNS order. Passing
            // more values than COLUMNS holds throws, and columns after the last value are left out
            // of the insert.
            row.put(DatabaseHelper.COLUMNS[i], values[i]);
        }
        new DatabaseHelper(RuntimeEnvironment.getApplication()).getWritableDatabase()
                .insert(DatabaseHelper.TABLE_NAME, null, row);
    }

    private static RecyclerView history() {
        // setupActivity runs the lifecycle through resume, so the list is laid out and its rows
        // exist as children when this returns.
        return Robolectric.setupActivity(MainActivity.class).findViewById(R.id.history);
    }

    private static LineData chartData(Bpgraphs activity) {
        return ((LineChart) activity.findViewById(R.id.graph)).getData();
    }

    @Test
    public void historyListsStoredReadings() {
        store("120", "80", "70", "72", "2026-01-01", "08:00");
        store("135", "88", "75", "71", "2026-01-02", "09:30");
        RecyclerView history = history();

        // Child 1 holding the second stored row means rows are expected in insertion order, with
        // the weight shown with a " Kg" suffix.
        assertEquals(2, history.getChildCount());
        String[] shown = {"135", "88", "75", "71 Kg", "2026-01-02", "09:30"};
        int[] ids = {R.id.systolic, R.id.diastolic, R.id.pulse, R.id.weight, R.id.date, R.id.time};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], ((TextView) history.getChildAt(1).findViewById(ids[i])).getText());
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    public void historyStageColours() {
        String[] stages = {"OPTIMAL", "NORMAL", "STAGE 1 HYPERTENSION", "STAGE 2 HYPERTENSION",
                "STAGE 3 HYPERTENSION", "optimal"};
        String[] colours = {"#3084E8", "#35D85F", "#FED966", "#F59536", "#F73445"};
        for (String stage : stages) {
            // Empty date and time fill the columns before the seventh value, the stage.
            store("120", "80", "70", "72", "", "", stage);
        }
        RecyclerView history = history();
        for (int i = 0; i < colours.length; i++) {
            ColorDrawable marker = (ColorDrawable) history.getChildAt(i).findViewById(R.id.stage).getBackground();
            assertEquals(stages[i], Color.parseColor(colours[i]), marker.getColor());
        }
        // The lowercase "optimal" row gets no marker background, so stage matching is expected to
        // be case-sensitive.
        assertNull(history.getChildAt(5).findViewById(R.id.stage).getBackground());
    }

    @Test
    public void buttonsOpenGraphsAndAddweight() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        activity.findViewById(R.id.graphs).performClick();
        assertEquals(Bpgraphs.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.add_weight).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Addweight.class.getName(), intent.getComponent().getClassName());

        // Starting Addweight with the captured intent checks that the screen the button opens
        // actually inflates, with a LinearLayout root.
        Addweight addweight = Robolectric.buildActivity(Addweight.class, intent).setup().get();
        assertTrue(shadowOf(addweight).getContentView() instanceof LinearLayout);
    }

    @Test
    public void graphsPlotStoredReadingsAsFourColouredLines() {
        store("120", "80", "70", "72");
        store("135", "88", "75", "71.5");
        Bpgraphs activity = Robolectric.setupActivity(Bpgraphs.class);

        // Data sets are expected in systolic, diastolic, pulse, weight order, with systolic in
        // plain red and the rest taken from colour resources.
        int[] colours = {Color.RED, activity.getColor(R.color.green), activity.getColor(R.color.blue),
                activity.getColor(R.color.orange)};
        String[] lines = {"Systolic 120.0 135.0", "diastolic 80.0 88.0", "Pulse 70.0 75.0", "Weight 72.0 71.5"};
        LineData data = chartData(activity);
        assertEquals(4, data.getDataSetCount());
        for (int s = 0; s < 4; s++) {
            LineDataSet set = data.getDataSetByIndex(s);
            assertEquals(colours[s], set.getColor());
            assertEquals(2, set.getEntryCount());
            assertEquals(lines[s], set.getLabel() + " " + set.getEntryForIndex(0).getY() + " "
                    + set.getEntryForIndex(1).getY());
        }
        assertEquals(View.VISIBLE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void graphsOfNoReadingsAndOfMoreThanTwelve() {
        // With an empty table the chart is expected to hold no data at all rather than empty
        // lines.
        assertNull(chartData(Robolectric.setupActivity(Bpgraphs.class)));

        for (int i = 0; i < 13; i++) {
            // Thirteen rows, the first with an empty pulse. If only the latest twelve were
            // plotted, pulse would have twelve points, so the expected eleven means the first row
            // is among the twelve plotted and only its blank pulse is skipped.
            store("120", "80", i == 0 ? "" : "70", "72");
        }
        LineData data = chartData(Robolectric.setupActivity(Bpgraphs.class));
        for (int s = 0; s < 4; s++) {
            assertEquals(s == 2 ? 11 : 12, data.getDataSetByIndex(s).getEntryCount());
        }
    }

    @Test
    public void graphsHideBannerWithoutNetwork() {
        // A null active network makes the device look offline to the activity.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Bpgraphs activity = Robolectric.setupActivity(Bpgraphs.class);
        assertEquals(View.GONE, activity.findViewById(R.id.adView).getVisibility());
    }

    @Test
    public void graphsUpGoesBackToMainActivity() {
        Bpgraphs activity = Robolectric.setupActivity(Bpgraphs.class);
        // The home item is the action bar up button, and returning true means the activity handled
        // it.
        assertTrue(activity.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        // CLEAR_TOP is expected, so going up returns to an existing MainActivity instead of
        // stacking another copy.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }
}
