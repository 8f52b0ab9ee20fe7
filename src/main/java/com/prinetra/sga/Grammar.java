/*
 * Shows the grammar menu. One button opens Tenses with no extra, and the other eleven open
 * SoundPage with a short code naming the topic. openSoundPage stores that code under EXTRA_STRING,
 * so the code is the only data passed, while openTenses passes nothing. No state is held between
 * taps.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Grammar extends MenuSystem {
    /**
     * Has the same text as BasicConversation.EXTRA_STRING. SoundPage only sees the code if it
     * reads this exact key, so both sides must stay equal whenever it changes.
     */
    public static final String EXTRA_STRING = "com.example.application.example.EXTRA_STRING";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grammar);

        // Every id looked up here must exist in activity_grammar. Otherwise findViewById returns
        // null and setting the listener throws during onCreate.
        Button btn1 = (Button) findViewById(R.id.tenses);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tenses is opened directly, unlike the other buttons, so it receives no
                // EXTRA_STRING.
                openTenses();
            }
        });

        Button btn2 = (Button) findViewById(R.id.should);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The codes are short words passed as they stand. For example, the should button
                // sends should and the comparisons button sends comp. A typo here reaches
                // SoundPage unchanged.
                openSoundPage("should");
            }
        });

        Button btn3 = (Button) findViewById(R.id.haveto);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("have");
            }
        });

        Button btn4 = (Button) findViewById(R.id.firstcond);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("first");
            }
        });

        Button btn5 = (Button) findViewById(R.id.want);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("want");
            }
        });

        Button btn6 = (Button) findViewById(R.id.can);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("can");
            }
        });

        Button btn7 = (Button) findViewById(R.id.comparisons);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("comp");
            }
        });

        Button btn8 = (Button) findViewById(R.id.secondcond);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("sec");
            }
        });

        Button btn9 = (Button) findViewById(R.id.superlatives);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("sup");
            }
        });

        Button btn10 = (Button) findViewById(R.id.prepositions);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("prep");
            }
        });

        Button btn11 = (Button) findViewById(R.id.articles);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("art");
            }
        });

        Button btn12 = (Button) findViewById(R.id.thirdcond);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundPage("third");
            }
        });

    }

    /**
     * Starts Tenses with an explicit Intent that carries no extras.
     */
    public void openTenses() {
        Intent intent = new Intent(this, Tenses.class);
        startActivity(intent);
    }

    /**
     * Puts message under EXTRA_STRING and starts SoundPage. The extra rides in the Intent, so
     * SoundPage can still read it after it is recreated.
     */
    public void openSoundPage(String message) {
        Intent intent = new Intent(this, SoundPage.class);
        intent.putExtra(EXTRA_STRING, message);
        startActivity(intent);
    }

}
