/*
 * Shows a sixteen-button audio page driven by one string that the launching intent passes under a
 * fixed extra key. That string selects the title row, the button rows and the prefix of the raw
 * audio resources. onCreate fills the title, the button labels and a list of column 4 texts, then
 * builds a SoundPool and loads sixteen samples. playSound maps a tapped button to one sample and
 * one list entry, and onDestroy frees the pool.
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
 * Extends MenuSystem. onCreate fills all of its state, and playSound only reads it.
 */
public class SoundPage extends MenuSystem {
    /**
     * This single pool serves every button; it lives from onCreate until onDestroy.
     */
    private SoundPool soundPool;
    /**
     * These are the IDs returned by load, and the numbering is offset by one from the buttons:
     * sound1 belongs to button0 and sound16 belongs to button15.
     */
    private int sound1, sound2, sound3, sound4,
                    sound5, sound6, sound7, sound8,
                    sound9, sound10, sound11, sound12,
                    sound13, sound14, sound15, sound16;

    /**
     * Entry p is column 4 of the row at cursor position p and is shown when button p is tapped.
     * The list must therefore have more entries than the highest button index that gets tapped.
     */
    List<String> translations = new ArrayList<>();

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
        // The database must be open before pageTitle and alldata run, and it is closed once both
        // cursors are done.
        databaseAccess.open();

        // Choose the line in the table and fill the title with cell data
        Cursor cursor2 = databaseAccess.pageTitle(file);
        // With no matching row, only the toast appears and the title keeps its default.
        if (cursor2.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // The loop sets the title once for each row, so the last row's column 1 is the title
            // that remains.
            while (cursor2.moveToNext()) {
                this.setTitle(cursor2.getString(1));
            }
        }
        cursor2.close();

        // Choose cells and lines in the table and use it to fill in the buttons
        Cursor cursor = databaseAccess.alldata(file);
        // With an empty result, no button is relabelled and the translations list stays empty.
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // The row position doubles as the button number: position 0 gives "button0", and
            // position 7 gives "button7" and translations index 7. A position with no matching
            // view id is used without a check.
            while (cursor.moveToNext()) {
                // set button by cell 0
                Button button = (Button) findViewById(getResources().getIdentifier("button" + cursor.getPosition() , "id", getPackageName()));
                button.setText(cursor.getString(0));
                // get cell 4 and fill the ArrayList of separated lines
                translations.add(cursor.getString(4));
            }
        }
        // The cursor is closed first, then the database.
        cursor.close();
        databaseAccess.close();

        // Backward compatibility with Android version 5.0 and higher
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // These attributes mark the clips as speech used in a game. The SoundPool builder and
            // AudioAttributes need API 21, so older versions take the else branch.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // A maximum of 16 simultaneous streams lets every button's clip play at the same time.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            // This is the pre-API-21 constructor: 16 streams on the music stream, with quality 0
            // as the default converter quality.
            soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        }

        // LOAD THE SOUNDS
        int resID = getResources().getIdentifier(file + "_audio1" , "raw", getPackageName());
        // The raw resource is found by name, so for the string "x" the lookup is "x_audio1".
        // Loading is asynchronous, so a very early tap may find the sample not yet ready.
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
        // All sixteen samples are loaded whatever the number of table rows.
        sound16 = this.soundPool.load(this, resID, 1);
    }

    // FIND SOUND IN DIRECTORY AND PLAY ONCLICK // SHOW CELL 4 TRANSLATION
    public void playSound(View v) {
        // The target view is fetched on each call rather than cached.
        TextView translationText = (TextView) findViewById(R.id.translation);

        Intent intent = getIntent();

        String file = intent.getStringExtra("com.example.application.example.EXTRA_STRING");

        // The view id chooses the pair: buttonK plays sound(K+1) and shows translations.get(K). An
        // unlisted id matches no case and nothing happens.
        switch (v.getId()){
            case R.id.button0:
                // Both channels play at volume 1, with priority 0, no looping (loop 0) and
                // playback rate 1.
                soundPool.play(sound1, 1, 1, 0, 0, 1);
                // The shown text is replaced on every tap, so only the most recent button's text
                // is visible.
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

        // Releases the samples and streams the pool holds once the activity is being destroyed.
        soundPool.release();
        // The field is nulled so the released pool is no longer referenced.
        soundPool = null;
    }
}
