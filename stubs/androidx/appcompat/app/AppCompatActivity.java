// Stand-in for androidx.appcompat, which no registry here serves: a plain platform Activity. Every
// member the app calls on it is Activity's own.
package androidx.appcompat.app;

import android.app.Activity;

/**
 * Lacks getSupportActionBar and getSupportFragmentManager, which the real AppCompatActivity adds.
 */
public class AppCompatActivity extends Activity {
}
