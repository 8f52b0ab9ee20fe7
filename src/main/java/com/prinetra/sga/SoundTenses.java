/*
 * Presents sixteen buttons whose labels, extra texts and sounds all come from one string extra
 * passed by the starting intent. onCreate reads a title row and a list of rows for that string,
 * writes column 0 of each row onto the matching button and saves column 4 in row order. It then
 * creates a SoundPool and loads raw resources named after the string with the suffixes _audio1 to
 * _audio16. playSound ties each button to one sample and one saved text, and onDestroy releases
 * the pool.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.database.Cursor;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends MenuSystem. Its fields are written in onCreate and read in playSound.
 */
public class SoundTenses extends MenuSystem {
    /**
     * The pool is created once per activity and released in onDestroy.
     */
    private SoundPool soundPool;
    private int sound1, sound2, sound3, sound4,
            sound5, sound6, sound7, sound8,
            sound9, sound10, sound11, sound12,
            sound13, sound14, sound15, sound16;

    /**
     * Texts are added in the order the rows arrive, which keeps index p aligned with button p.
     */
    List<String> translations = new ArrayList<>();

        /**
         * Everything here depends on the extra string: the same value is passed to both queries
         * and used as the resource-name prefix.
         */
        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soundpage);
        // Get the intent that started this activity
        Intent intent = getIntent();

        // Get the string passed with the intent
        String file = intent.getStringExtra("com.example.application.example.EXTRA_STRING");

        // Connect to DB
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // Opened once for both queries and closed after the second cursor.
        databaseAccess.open();

        // Choose the line in the table and fill the title with cell data
        Cursor cursor2 = databaseAccess.pageTitle(file);
        // When no title row matches, a toast is shown and the activity title is left as it was.
        if (cursor2.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // The title is set on every pass, so the last row read supplies it.
            while (cursor2.moveToNext()) {

                this.setTitle(cursor2.getString(1));
            }
        }
        cursor2.close();

        // Choose cells and lines in the table and use it to fill in the buttons
        Cursor cursor = databaseAccess.alldata(file);
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // Row position p sets the label of the view named "button"+p and appends to
            // translations at index p; for example, position 12 fills button12 and index 12.
            while (cursor.moveToNext()) {
                // set button by cell 0
                Button button = (Button) findViewById(getResources().getIdentifier("button" + cursor.getPosition() , "id", getPackageName()));
                button.setText(cursor.getString(0));
                // get cell 4 and fill the ArrayList of separated lines
                translations.add(cursor.getString(4));
            }
        }
        // The cursor is released before the database connection is closed.
        cursor.close();
        databaseAccess.close();

        // Backward compatibility with Android version 5.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The attributes describe speech clips used as game sounds. Both builders require API
            // 21, hence the branch.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // Sixteen streams match the sixteen buttons, so clips from different buttons can
            // overlap.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            // Older platforms use the constructor form: 16 streams, the music stream type and
            // default quality 0.
            soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        }

        // LOAD THE SOUNDS
        int resID = getResources().getIdentifier(file + "_audio1" , "raw", getPackageName());
        // The name "x_audio1" would be resolved for a file string of "x". load returns at once and
        // decodes in the background, so the sample may not be playable on the very first tap.
        sound1 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio2" , "raw", getPackageName());
        sound2 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio3" , "raw", getPackageName());
        sound3 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio4" , "raw", getPackageName());
        sound4 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio5" , "raw", getPackageName());
        sound5 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio6" , "raw", getPackageName());
        sound6 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio7" , "raw", getPackageName());
        sound7 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio8" , "raw", getPackageName());
        sound8 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio9" , "raw", getPackageName());
        sound9 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio10" , "raw", getPackageName());
        sound10 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio11" , "raw", getPackageName());
        sound11 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio12" , "raw", getPackageName());
        sound12 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio13" , "raw", getPackageName());
        sound13 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio14" , "raw", getPackageName());
        sound14 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio15" , "raw", getPackageName());
        sound15 = this.soundPool.load(this, resID, 1);

        resID = getResources().getIdentifier(file + "_audio16" , "raw", getPackageName());
        // All sixteen samples are loaded regardless of how many rows the table returned.
        sound16 = this.soundPool.load(this, resID, 1);
    }

    // FIND SOUND IN DIRECTORY AND PLAY ONCLICK // SHOW CELL 4 TRANSLATION
    public void playSound(View v) {
        // The translation view is found again on every tap.
        TextView translationText = (TextView) findViewById(R.id.translation);

        Intent intent = getIntent();

        String file = intent.getStringExtra("com.example.application.example.EXTRA_STRING");

        // Each case pairs buttonK with sound(K+1) and translations.get(K); ids outside button0 to
        // button15 are ignored.
        switch (v.getId()){
            case R.id.button0:
                // The clip plays at volume 1 on both sides, at priority 0, once (loop 0), at rate
                // 1.
                soundPool.play(sound1, 1, 1, 0, 0, 1);
                // Shows the row's column 4 text, replacing the previous one. The list needs an
                // entry at this index.
                translationText.setText(translations.get(0));
                break;
            case R.id.button1:
                soundPool.play(sound2, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(1));
                break;
            case R.id.button2:
                soundPool.play(sound3, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(2));
                break;
            case R.id.button3:
                soundPool.play(sound4, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(3));
                break;
            case R.id.button4:
                soundPool.play(sound5, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(4));
                break;
            case R.id.button5:
                soundPool.play(sound6, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(5));
                break;
            case R.id.button6:
                soundPool.play(sound7, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(6));
                break;
            case R.id.button7:
                soundPool.play(sound8, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(7));
                break;
            case R.id.button8:
                soundPool.play(sound9, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(8));
                break;
            case R.id.button9:
                soundPool.play(sound10, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(9));
                break;
            case R.id.button10:
                soundPool.play(sound11, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(10));
                break;
            case R.id.button11:
                soundPool.play(sound12, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(11));
                break;
            case R.id.button12:
                soundPool.play(sound13, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(12));
                break;
            case R.id.button13:
                soundPool.play(sound14, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(13));
                break;
            case R.id.button14:
                soundPool.play(sound15, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(14));
                break;
            case R.id.button15:
                soundPool.play(sound16, 1, 1, 0, 0, 1);
                translationText.setText(translations.get(15));
                break;

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the pool's samples and streams as the activity ends.
        soundPool.release();
        // The reference is dropped after release.
        soundPool = null;
    }
}
