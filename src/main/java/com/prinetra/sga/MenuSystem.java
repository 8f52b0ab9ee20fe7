/*
 * Supplies the options menu shared by the screens that extend this class. The menu is inflated
 * from R.menu.menu, and each known item id starts its screen with an explicit intent. Any other id
 * is passed to the superclass.
 */
package com.prinetra.sga;

import android.content.Intent;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the menu screens: the options menu that opens Grammar, BasicConversation and
 * MainActivity.
 */
public class MenuSystem extends AppCompatActivity {

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu, menu);
        // Returning true makes the platform show the menu; false would keep it hidden.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.item1:
                startActivity(new Intent(this, Grammar.class));
                return true;

            case R.id.item2:
                startActivity(new Intent(this, BasicConversation.class));
                return true;

            case R.id.item3:
                startActivity(new Intent(this, MainActivity.class));
                return true;

            default:
                // Ids not matched here, such as platform items, keep the default Activity
                // handling.
                return super.onOptionsItemSelected(item);
        }
    }
}
