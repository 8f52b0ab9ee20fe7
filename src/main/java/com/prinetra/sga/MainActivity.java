/*
 * The home screen, with three buttons that start Grammar, BasicConversation or Howtouse. Each
 * listener calls one open method that builds an explicit Intent with no extras, so nothing is
 * passed between screens.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

public class MainActivity extends MenuSystem {
    private Button button;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The grammar, basic and howtouse ids must exist in activity_main, or the listener setup
        // throws on a null view.
        Button btn1 = (Button) findViewById(R.id.grammar);
        btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openGrammar();
            }
        });

        Button btn2 = (Button) findViewById(R.id.basic);
        btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBasicConversation();
            }
        });

        Button btn3 = (Button) findViewById(R.id.howtouse);
        btn3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openHowtouse();
            }
        });

    }

    /**
     * Each open method starts its target on top of this activity without finishing it.
     */
    public void openGrammar() {
        Intent intent1 = new Intent(this, Grammar.class);
        startActivity(intent1);
    }

    public void openBasicConversation() {
        Intent intent2 = new Intent(this, BasicConversation.class);
        startActivity(intent2);
    }

    public void openHowtouse() {
        Intent intent3 = new Intent(this, Howtouse.class);
        startActivity(intent3);
    }
}
