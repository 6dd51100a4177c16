/*
 * Shows the stored readings as a vertical list and opens the graph and add-weight screens from two
 * buttons. The list reads every note once in onCreate, so readings added later appear only when
 * this activity is created again.
 */
package com.fennevia.bloodpressureapp.info;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.fennevia.bloodpressureapp.info.Database.DatabaseHelper;

public class MainActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        RecyclerView history = findViewById(R.id.history);
        history.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets the full result of getAllNotes, with no filtering or paging here.
        history.setAdapter(new HistoryAdapter(this, new DatabaseHelper(this).getAllNotes()));

        findViewById(R.id.graphs).setOnClickListener(v -> startActivity(new Intent(this, Bpgraphs.class)));
        findViewById(R.id.add_weight).setOnClickListener(v -> startActivity(new Intent(this, Addweight.class)));
    }
}
