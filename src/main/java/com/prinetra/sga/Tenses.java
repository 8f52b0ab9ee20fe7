/*
 * Turns the activity_tenses screen into a menu of twelve buttons, each of which starts SoundTenses
 * with its own short code string. onCreate gives every button an anonymous listener that only
 * calls openSoundTenses with a fixed code. That method puts the code into an explicit intent under
 * EXTRA_STRING and starts the activity.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class Tenses extends MenuSystem {
    /**
     * Intent extra key under which each code travels. Any reader of the extra must look it up with
     * this exact string, which is why it is public.
     */
    public final static String EXTRA_STRING = "com.example.application.example.EXTRA_STRING";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the findViewById calls below, because without a content view they return
        // null and the chained setOnClickListener throws.
        setContentView(R.layout.activity_tenses);



            ((Button)findViewById(R.id.simplepr)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("prs");
                }
            });
            ((Button)findViewById(R.id.simplep)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("ps");
                }
            });
            ((Button)findViewById(R.id.simplef)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("fs");
                }
            });


        ((Button)findViewById(R.id.continuouspr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSoundTenses("prc");
            }
        });
            ((Button)findViewById(R.id.continuousp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("pc");
                }
            });
            ((Button)findViewById(R.id.continuousf)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("fc");
                }
            });



            ((Button)findViewById(R.id.perfectpr)).setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {
                    openSoundTenses("prp");
                }
            });
            ((Button)findViewById(R.id.perfectp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("pp");
                }
            });
            ((Button)findViewById(R.id.perfectf)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("fp");
                }
            });


        ((Button)findViewById(R.id.perfcontpr)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSoundTenses("prpc");
            }
        });
            ((Button)findViewById(R.id.perfcontp)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("ppc");
                }
            });
            ((Button)findViewById(R.id.perfcontf)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSoundTenses("fpc");
                }
            });

    }
    /**
     * Every call starts a new SoundTenses activity. message is passed unchecked, so null or an
     * unlisted code goes through as is.
     */
    public void openSoundTenses(String message){
        Intent intent = new Intent(this, SoundTenses.class);
        intent.putExtra(EXTRA_STRING,message);
        // The new activity is pushed over this one, so Back returns to the menu.
        startActivity(intent);
    }
}
