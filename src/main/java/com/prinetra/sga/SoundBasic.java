/*
 * Builds a page of sixteen buttons from a database table and a set of raw audio resources, both
 * chosen by one string extra from the launching intent. onCreate uses that string to read the page
 * title, then labels each button from a table row and keeps column 4 of each row in a list in row
 * order. It then creates one SoundPool and loads sixteen samples whose resource names are that
 * string plus the suffixes _audio1 to _audio16. A tap goes through playSound, which plays the
 * sample tied to the button and shows its stored text. onDestroy releases the pool.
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
 * Extends MenuSystem. Every field below is filled in onCreate and only read back in playSound.
 */
public class SoundBasic extends MenuSystem {
    /**
     * One pool is shared by all sixteen buttons; it is created in onCreate and released in
     * onDestroy.
     */
    private SoundPool soundPool;
    private int sound1, sound2, sound3, sound4,
            sound5, sound6, sound7, sound8,
            sound9, sound10, sound11, sound12,
            sound13, sound14, sound15, sound16;

    /**
     * Holds column 4 of each alldata row in cursor order, so index p belongs to button p. A tap on
     * button p reads index p, which needs at least p+1 rows.
     */
    List<String> translations = new ArrayList<>();

        @Override
        protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_soundpage);
        // Получение экземпляра Intent который отвечает за открытие этой вторичной активити
        Intent intent = getIntent();

        // Получение строки, переданной через Intent
        String file = intent.getStringExtra("com.example.application.example.EXTRA_STRING");

        // Подключение к базе данных
        DatabaseAccess databaseAccess = DatabaseAccess.getInstance(getApplicationContext());
        // The database stays open across both queries and is closed only after both cursors are
        // closed.
        databaseAccess.open();

        // Выбор нужной строки из таблицы заголовков и заполнение заголовка данными из ячейки 1
        Cursor cursor2 = databaseAccess.pageTitle(file);
        // An empty title result shows the toast and leaves the activity title unchanged.
        if (cursor2.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // Each row overwrites the title, so when several rows match, column 1 of the last row
            // is the title that remains.
            while (cursor2.moveToNext()) {
                this.setTitle(cursor2.getString(1));
            }
        }
        cursor2.close();

        // Выбор нужных ячеек и строк из таблицы и использование этих данных для заполнения кнопок
        Cursor cursor = databaseAccess.alldata(file);
        if (cursor.getCount() == 0) {
            Toast.makeText(getApplicationContext(), "NO DATA", Toast.LENGTH_SHORT).show();
        }   else {
            // Cursor positions start at 0, so rows map to button0, button1 and so on. For example,
            // the row at position 3 labels button3, and its column 4 becomes translations index 3.
            // The layout needs a button id for every row position, because the view that is found
            // is cast and used without a check.
            while (cursor.moveToNext()) {
                // заполнение кнопок данными из 0-ой ячейки
                Button button = (Button) findViewById(getResources().getIdentifier("button" + cursor.getPosition() , "id", getPackageName()));
                button.setText(cursor.getString(0));
                // заполнение ArrayList строк перевода данными из 4-ой ячейки, заполнение списка их порядком в таблице
                translations.add(cursor.getString(4));
            }
        }
        // The cursor is closed before the database is closed, in the reverse of the order they
        // were opened.
        cursor.close();
        databaseAccess.close();

        // Обеспечение обратной совместимости с Android версии 5.0 и выше
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The usage and content-type values tell the audio system these are short speech clips
            // played as game sounds. SoundPool.Builder exists only from API 21, which is why the
            // version check is here.
            AudioAttributes audioAttributes = new AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_GAME)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                    .build();
            // Up to 16 streams can play at once, one for each button, so quick taps on different
            // buttons overlap instead of stopping each other.
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(16)
                    .setAudioAttributes(audioAttributes)
                    .build();
        } else {
            // Before API 21 the older constructor is used, with 16 streams routed to the music
            // stream. The last argument is the sample-rate converter quality, where 0 is the
            // default.
            soundPool = new SoundPool(16, AudioManager.STREAM_MUSIC, 0);
        }

        // LOAD THE SOUNDS
        int resID = getResources().getIdentifier(file + "_audio1" , "raw", getPackageName());
        // getIdentifier finds a raw resource by its name, so a file string of "x" looks up
        // x_audio1. load runs asynchronously, so a tap right after the page opens may come before
        // the sample is ready.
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
        // All sixteen samples are loaded even when the table has fewer rows.
        sound16 = this.soundPool.load(this, resID, 1);
    }

    // Поиск и подключение аудиофайлов к кнопкам, проигрывание аудио и показ перевода при нажатии
    public void playSound(View v) {
        // The view is looked up again on every tap instead of being kept in a field.
        TextView translationText = (TextView) findViewById(R.id.translation);

        Intent intent = getIntent();

        String file = intent.getStringExtra("com.example.application.example.EXTRA_STRING");

        // The button id selects both the sample and the text index: buttonK plays sound(K+1) and
        // shows translations.get(K). An id not listed here does nothing.
        switch (v.getId()){
            case R.id.button0:
                // The arguments are full left and right volume, stream priority 0, loop 0 so the
                // sample plays once, and rate 1 for normal speed.
                soundPool.play(sound1, 1, 1, 0, 0, 1);
                // The new text replaces whatever the previous tap showed.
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

    // Освобождение SoundPool при уничтожении активити
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Frees the samples and streams held by the pool; this must come after playback is no
        // longer possible, which is why it sits in onDestroy.
        soundPool.release();
        // Clears the reference to the released pool.
        soundPool = null;
    }
}
