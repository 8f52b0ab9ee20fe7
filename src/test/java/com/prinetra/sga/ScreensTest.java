/*
 * Navigation tests for the menu screens, run under Robolectric without launching any activity.
 * Each tap's started intent is taken from the shadow's queue, and the test checks the target class
 * or the topic code extra. Other tests cover the options menu, the language switch in Howtouse,
 * the static content screens and the bottom sheet dialog.
 */
package com.prinetra.sga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.Menu;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenu;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * setup() drives the activity to resumed, so its layout is inflated and its listeners are
     * attached.
     */
    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Taps the view and returns the intent of the screen it started. */
    private static Intent tap(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Gives null if the click started nothing, and assertOpens then fails with a
        // NullPointerException rather than an assertion message.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        // Compares only the target class name; extras are checked separately.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void startScreenButtonsOpenTheirScreens() {
        MainActivity main = start(MainActivity.class);
        assertOpens(Grammar.class, tap(main, R.id.grammar));
        assertOpens(BasicConversation.class, tap(main, R.id.basic));
        assertOpens(Howtouse.class, tap(main, R.id.howtouse));
    }

    @Test
    public void optionsMenuItemsOpenTheirScreens() {
        // Tenses stands for the MenuSystem screens; Howtouse handles the menu itself.
        for (Activity screen : new Activity[]{start(Tenses.class), start(Howtouse.class)}) {
            // RoboMenu is a fake menu, so the menu can be inflated and items selected without any
            // action bar.
            Menu menu = new RoboMenu(screen);
            screen.onCreateOptionsMenu(menu);
            Class<?>[] targets = {Grammar.class, BasicConversation.class, MainActivity.class};
            // Items are matched to targets by position, so the size check catches a missing or
            // extra item before the loop.
            assertEquals(targets.length, menu.size());
            for (int i = 0; i < targets.length; i++) {
                screen.onOptionsItemSelected(menu.getItem(i));
                // Each intent is popped right after its selection, so every queued intent lines up
                // with its target.
                assertOpens(targets[i], shadowOf(screen).getNextStartedActivity());
            }
        }
    }

    @Test
    public void grammarOpensTensesAndSendsTopicCodes() {
        Grammar grammar = start(Grammar.class);
        assertOpens(Tenses.class, tap(grammar, R.id.tenses));
        Intent intent = tap(grammar, R.id.haveto);
        assertOpens(SoundPage.class, intent);
        assertEquals("have", intent.getStringExtra(Grammar.EXTRA_STRING));
    }

    @Test
    public void tensesSendTheirCodes() {
        Intent intent = tap(start(Tenses.class), R.id.perfcontpr);
        assertOpens(SoundTenses.class, intent);
        assertEquals("prpc", intent.getStringExtra(Tenses.EXTRA_STRING));
    }

    @Test
    public void conversationTopicsSendTheirCodes() {
        Intent intent = tap(start(BasicConversation.class), R.id.coffee);
        assertOpens(SoundBasic.class, intent);
        assertEquals("cs", intent.getStringExtra(BasicConversation.EXTRA_STRING));
    }

    @Test
    public void howtouseSwitchSwapsLanguages() {
        Howtouse howto = start(Howtouse.class);
        TextView first = howto.findViewById(R.id.howto1);
        TextView last = howto.findViewById(R.id.howto4);
        Switch language = howto.findViewById(R.id.switch1);
        // Switch calls its listener only when its state changes, so checking and then unchecking
        // runs both branches from an unchecked start.
        language.setChecked(true);
        assertEquals(howto.getString(R.string.howtoindo1), first.getText().toString());
        assertEquals(howto.getString(R.string.howtoindo4), last.getText().toString());
        language.setChecked(false);
        assertEquals(howto.getString(R.string.howtoeng1), first.getText().toString());
        assertEquals(howto.getString(R.string.howtoeng4), last.getText().toString());
    }

    @Test
    public void vocabularyAndSituationsShowTheirLayouts() {
        for (Activity screen : new Activity[]{start(Vocabulary.class), start(Situations.class)}) {
            ViewGroup content = screen.findViewById(android.R.id.content);
            // One child in the content frame means the screen's layout was set.
            assertEquals(1, content.getChildCount());
        }
    }

    @Test
    public void bottomSheetShowsItsLayout() {
        MainActivity main = start(MainActivity.class);
        BottomSheet sheet = new BottomSheet();
        // The platform fragment manager is used because the sheet here is a platform
        // DialogFragment.
        sheet.show(main.getFragmentManager(), "sheet");
        // show() only queues a transaction; running it now creates the view and dialog before they
        // are checked.
        main.getFragmentManager().executePendingTransactions();
        assertNotNull(sheet.getView());
        assertTrue(sheet.getDialog().isShowing());
    }
}
