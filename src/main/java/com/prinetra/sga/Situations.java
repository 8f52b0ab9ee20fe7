/*
 * Displays the activity_situations layout and nothing else; no views are wired up and no data is
 * read.
 */
package com.prinetra.sga;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Situations extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_situations);
    }
}
