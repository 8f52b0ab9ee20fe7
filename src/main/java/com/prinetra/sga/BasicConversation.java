/*
 * Shows a menu of twelve topic buttons and, on a tap, opens SoundBasic with a short code naming
 * the tapped topic. The listeners differ only in the code they pass to openSoundBasic, which puts
 * it into the Intent under EXTRA_STRING and starts the next screen. No state is kept between taps.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class BasicConversation extends MenuSystem {
    /**
     * Key under which the topic code travels in the Intent. Grammar declares a constant with the
     * same text, so a receiver reading either constant gets this extra. Changing one value without
     * the other would split them.
     */
    public static final String EXTRA_STRING = "com.example.application.example.EXTRA_STRING";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate runs first, before the layout is set and views are looked up.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basic_conversation);

        // Every id looked up here must exist in activity_basic_conversation. Otherwise
        // findViewById returns null and the setOnClickListener call throws during onCreate.
        Button btn1 = (Button) findViewById(R.id.information);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two-letter codes are passed as they stand and are the only thing telling the
                // next screen which button was tapped. For example, the information button sends
                // pi and the classroom button sends cl.
                openSoundBasic("pi");
            }
        });

        Button btn2 = (Button) findViewById(R.id.family);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("fa");
            }
        });

        Button btn3 = (Button) findViewById(R.id.greetings);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("gr");
            }
        });

        Button btn4 = (Button) findViewById(R.id.howareyou);
        btn4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("hr");
            }
        });

        Button btn5 = (Button) findViewById(R.id.time);
        btn5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("ti");
            }
        });

        Button btn6 = (Button) findViewById(R.id.hobbies);
        btn6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("ho");
            }
        });

        Button btn7 = (Button) findViewById(R.id.dates);
        btn7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("da");
            }
        });

        Button btn8 = (Button) findViewById(R.id.things);
        btn8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("th");
            }
        });

        Button btn9 = (Button) findViewById(R.id.opinions);
        btn9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("op");
            }
        });

        Button btn10 = (Button) findViewById(R.id.restaurant);
        btn10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("re");
            }
        });

        Button btn11 = (Button) findViewById(R.id.coffee);
        btn11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("cs");
            }
        });

        Button btn12 = (Button) findViewById(R.id.classroom);
        btn12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSoundBasic("cl");
            }
        });

    }

    /**
     * Builds an explicit Intent for SoundBasic, attaches message under EXTRA_STRING and starts it.
     * A null message is still stored as the extra.
     */
    public void openSoundBasic(String message) {
        Intent intent = new Intent(this, SoundBasic.class);
        intent.putExtra(EXTRA_STRING, message);
        startActivity(intent);
    }
}
