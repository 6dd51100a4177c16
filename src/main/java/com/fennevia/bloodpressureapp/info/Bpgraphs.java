/*
 * Shows stored readings as a line chart, with an ad banner above it. onCreate loads every note
 * from the database into notesList once, and only if there are any. setData then turns those notes
 * into four coloured lines: systolic, diastolic, pulse and weight, each plotted against the note's
 * position in the list. The up arrow enabled here is handled in onOptionsItemSelected, which
 * returns to MainActivity.
 */
package com.fennevia.bloodpressureapp.info;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.fennevia.bloodpressureapp.info.Database.DatabaseHelper;
import com.fennevia.bloodpressureapp.info.Database.Note;

import java.util.ArrayList;
import java.util.List;

public class Bpgraphs extends AppCompatActivity {
    private TextView noNotesView;

    private DatabaseHelper db;
    private LineChart mChart;

    private AdView mAdView;

    /**
     * Filled only in onCreate and read by setData, so setData must run after the notes are added.
     */
    private List<Note> notesList = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The ads SDK is initialised before the banner below asks for an ad.
        MobileAds.initialize(Bpgraphs.this, getResources().getString(R.string.app_id));

            setContentView(R.layout.activity_bpgraphs);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);



        // Only show the ad banner when a network connection is available
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo nInfo = cm.getActiveNetworkInfo();
        // Connectivity is checked once here, so the banner keeps this visibility if the network
        // changes later; the ad request above is made either way.
        if (nInfo != null && nInfo.isConnected()) {
            mAdView.setVisibility(View.VISIBLE);
        } else {
            mAdView.setVisibility(View.GONE);
        }


            mChart = findViewById(R.id.graph);

        try{
            db = new DatabaseHelper(this);
            if(notesList.isEmpty()) {
                    // With no stored notes, setData is never called and the chart is left without
                    // data.
                    if (!db.getAllNotes().isEmpty()) {
                        notesList.addAll(db.getAllNotes());
                        // A count of 11 allows up to twelve points per line, because each loop
                        // stops only once i exceeds 11; with 15 notes, notes 0 to 11 are drawn and
                        // the rest are left off.
                        setData(11, 50);
                        mChart.animateX(1000);
                    }
            }

        }catch (IndexOutOfBoundsException e){

        }
    }
    /**
     * Builds the same kind of list four times, once per measurement, using each note's position as
     * x, then styles the four sets and hands them to the chart.
     */
    private void setData(int count, int range) {
        try {
            ArrayList<Entry> yVals1 = new ArrayList<Entry>();
            int i = 0;
            for (Note n : notesList) {
                // Stops after index count, so at most count + 1 notes are read per line.
                if (i > count) {
                    break;
                }
                // A value that does not parse, such as an empty field, leaves out only its point.
                try {
                    yVals1.add(new Entry(i, Integer.parseInt(n.getUser_systolic())));
                } catch (NumberFormatException e) { }
                // i advances even when parsing failed, so the four lines stay aligned: the same
                // note has the same x in every line, and a gap appears where a value was skipped.
                i++;
            }

            ArrayList<Entry> yVals2 = new ArrayList<Entry>();
            i = 0;
            for (Note n : notesList) {
                if (i > count) {
                    break;
                }
                try {
                    yVals2.add(new Entry(i, Integer.parseInt(n.getUser_diastolic())));
                } catch (NumberFormatException e) { }
                i++;
            }
            ArrayList<Entry> yVals3 = new ArrayList<Entry>();
            i = 0;
            for (Note n : notesList) {
                if (i > count) {
                    break;
                }
                try {
                    yVals3.add(new Entry(i, Integer.parseInt(n.getUser_pulse())));
                } catch (NumberFormatException e) { }
                i++;
            }
            ArrayList<Entry> yVals4 = new ArrayList<Entry>();
            i = 0;
            for (Note n : notesList) {
                if (i > count) {
                    break;
                }
                try {
                    // Weight is parsed as a float while the other three use parseInt, so "72.5" is
                    // kept here, but a value like "120.5" in the systolic, diastolic or pulse
                    // fields would be dropped.
                    yVals4.add(new Entry(i, Float.parseFloat(n.getUser_weight())));
                } catch (NumberFormatException e) { }
                i++;
            }
            LineDataSet set1 = new LineDataSet(yVals1, "Systolic");
            LineDataSet set2 = new LineDataSet(yVals2, "diastolic");
            LineDataSet set3 = new LineDataSet(yVals3, "Pulse");
            LineDataSet set4 = new LineDataSet(yVals4, "Weight");
            set1.setColor(Color.RED);
            set1.setCircleColorHole(Color.RED);
            set1.setCircleColor(Color.RED);


            set2.setColor(getResources().getColor(R.color.green));
            set2.setCircleColor(getResources().getColor(R.color.green));
            set2.setCircleColorHole(getResources().getColor(R.color.green));


            set3.setColor(getResources().getColor(R.color.blue));
            set3.setCircleColor(getResources().getColor(R.color.blue));
            set3.setCircleColorHole(getResources().getColor(R.color.blue));

            set4.setColor(getResources().getColor(R.color.orange));
            set4.setCircleColor(getResources().getColor(R.color.orange));
            set4.setCircleColorHole(getResources().getColor(R.color.orange));

            // The order the sets are passed in here is the order their entries appear in the
            // legend.
            LineData data = new LineData(set1, set2, set3, set4);
            mChart.setData(data);
            mChart.getLegend().setTextColor(Color.BLACK);
            mChart.getAxisLeft().setTextColor(Color.BLACK);
            mChart.getAxisRight().setTextColor(Color.BLACK);
            mChart.getXAxis().setTextColor(Color.BLACK);

            XAxis xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);


        }catch (IndexOutOfBoundsException e){

        }
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Only the home (up) item is handled; any other item returns false so the default menu
        // handling still runs.
        switch (item.getItemId()) {

            case android.R.id.home:
                Intent intent = new Intent(this, MainActivity.class);
                // CLEAR_TOP returns to an existing MainActivity by closing the activities above it
                // in the back stack, rather than stacking a new copy on top.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                return true;

        }
        return false;
    }

}
