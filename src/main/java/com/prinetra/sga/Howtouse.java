/*
 * Shows four help texts that a switch flips between two sets of strings, and plays one sound clip
 * on a button tap. An options menu jumps to Grammar, BasicConversation or MainActivity. The
 * MediaPlayer is created once in onCreate, started by each tap and released in onDestroy.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

public class Howtouse extends AppCompatActivity {

    Button button1;
    Button button2;
    Button button3;

    TextView message1;
    TextView message2;
    TextView message3;
    TextView message4;

    Switch sw;

    /**
     * Created in onCreate and released in onDestroy. MediaPlayer.create returns null if the clip
     * cannot be prepared.
     */
    MediaPlayer audio1MP;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Returning true marks the item as handled; any other id falls through to the superclass.
        switch (item.getItemId()) {
            case R.id.item1:
                Intent intent1 = new Intent(this, Grammar.class);
                startActivity(intent1);
                return true;

            case R.id.item2:
                Intent intent2 = new Intent(this, BasicConversation.class);
                startActivity(intent2);
                return true;

            case R.id.item3:
                // MainActivity is reached by starting it again, not by finishing this screen.
                Intent intent3 = new Intent(this, MainActivity.class);
                startActivity(intent3);
                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_howtouse);

        message1 = (TextView) findViewById(R.id.howto1);
        message2 = (TextView) findViewById(R.id.howto2);
        message3 = (TextView) findViewById(R.id.howto3);
        message4 = (TextView) findViewById(R.id.howto4);

        sw = (Switch) findViewById(R.id.switch1);
        // The listener only fires when the switch changes, so until it is toggled the texts are
        // whatever activity_howtouse sets. Checked shows the howtoindo strings and unchecked shows
        // the howtoeng strings.
        sw.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    message1.setText(R.string.howtoindo1);
                    message2.setText(R.string.howtoindo2);
                    message3.setText(R.string.howtoindo3);
                    message4.setText(R.string.howtoindo4);
                }
                else
                {
                    message1.setText(R.string.howtoeng1);
                    message2.setText(R.string.howtoeng2);
                    message3.setText(R.string.howtoeng3);
                    message4.setText(R.string.howtoeng4);
                }
            }
        });

        // Prepared once here so each tap only calls start. A tap after playback has finished plays
        // the clip again from the beginning, while a tap during playback has no effect.
        audio1MP = MediaPlayer.create(Howtouse.this, R.raw.cl_audio1);
        ((Button) findViewById(R.id.howtobutton1)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                audio1MP.start();
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing frees the player's native resources once the screen is gone.
        if (audio1MP != null) {
            audio1MP.release();
        }
    }
}
