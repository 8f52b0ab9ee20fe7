/*
 * Only shows the activity_vocabulary layout, and extends AppCompatActivity directly rather than
 * MenuSystem as Tenses does.
 */
package com.prinetra.sga;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class Vocabulary extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vocabulary);
    }
}
