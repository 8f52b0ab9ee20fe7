/*
 * Robolectric tests that topic buttons on three menu screens start the matching phrase screen.
 * They also check that the phrase screen fills its buttons from the database, closes that data,
 * and plays a clip when tapped. Intents are not really launched: each one is popped from the
 * shadow's queue and fed to a newly built screen. Private fields such as soundPool and db are read
 * by name through reflection, so renaming them breaks these tests only at run time. Two further
 * tests cover a topic code with no rows, and the media player life cycle in Howtouse.
 */
package com.prinetra.sga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PhraseScreensTest {

    /**
     * Opens the phrase screen that the menu's topic button starts, with the intent it sends, and
     * checks its title, its first and last labels, that its cursor and database are closed, and
     * what a tap on button3 shows and plays.
     */
    private static void checkTopic(Class<? extends Activity> menu, int topic,
                                   Class<? extends Activity> screenClass, String title,
                                   String first, String last, String fourthTranslation,
                                   int fourthClip) {
        // setup() runs create, start and resume, so views and click listeners exist before the
        // tap.
        Activity menuScreen = Robolectric.buildActivity(menu).setup().get();
        menuScreen.findViewById(topic).performClick();
        Intent intent = shadowOf(menuScreen).getNextStartedActivity();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());

        // Building the screen from the captured intent is what carries the topic code extra into
        // it.
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        assertEquals(title, screen.getTitle().toString());
        assertEquals(first, ((Button) screen.findViewById(R.id.button0)).getText().toString());
        assertEquals(last, ((Button) screen.findViewById(R.id.button15)).getText().toString());
        // These checks only mean something if getInstance returns the object the screen itself
        // read through.
        DatabaseAccess access = DatabaseAccess.getInstance(screen);
        assertTrue(access.cursor.isClosed());
        assertFalse(((SQLiteDatabase) ReflectionHelpers.getField(access, "db")).isOpen());

        // button3 is the fourth phrase, because numbering starts at button0; hence
        // fourthTranslation and fourthClip.
        screen.findViewById(R.id.button3).performClick();
        TextView translation = screen.findViewById(R.id.translation);
        assertEquals(fourthTranslation, translation.getText().toString());
        SoundPool pool = ReflectionHelpers.getField(screen, "soundPool");
        // The SoundPool shadow records which raw resource ids were loaded and played, so the clip
        // is matched by its resource id.
        assertTrue(shadowOf(pool).wasResourcePlayed(fourthClip));
    }

    @Test
    public void grammarTopicOpensSoundPage() {
        checkTopic(Grammar.class, R.id.should, SoundPage.class, "Should",
                "You should drink more water.", "He shouldn't drive so fast.",
                "Dia sebaiknya pergi ke dokter.", R.raw.should_audio4);
    }

    @Test
    public void tenseOpensSoundTenses() {
        checkTopic(Tenses.class, R.id.perfcontpr, SoundTenses.class, "Present Perfect Continuous",
                "I have been waiting for an hour.", "You have been talking on the phone for ages.",
                "Hujan sudah turun sepanjang pagi.", R.raw.prpc_audio4);
    }

    @Test
    public void conversationTopicOpensSoundBasic() {
        checkTopic(BasicConversation.class, R.id.coffee, SoundBasic.class, "Coffee Shop",
                "A cup of coffee, please.", "This coffee is very good.", "Yang dingin.",
                R.raw.cs_audio4);
    }

    @Test
    public void codeWithoutRowsShowsNoData() {
        // The code "none" matches no rows, so the screen should show a toast and leave its button
        // labels empty.
        Intent intent = new Intent().putExtra(BasicConversation.EXTRA_STRING, "none");
        Activity screen = Robolectric.buildActivity(SoundBasic.class, intent).setup().get();
        assertEquals("NO DATA", ShadowToast.getTextOfLatestToast());
        assertEquals("", ((Button) screen.findViewById(R.id.button0)).getText().toString());
    }

    @Test
    public void howtouseButtonPlaysItsClip() {
        // Robolectric's media player refuses a data source that has no registered info, so every
        // source gets a default one here.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        // A one-slot array lets the lambda store the player, because locals captured by a lambda
        // must be effectively final.
        MediaPlayer[] created = new MediaPlayer[1];
        // Captures the player that the activity creates internally, which nothing else exposes to
        // the test.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> created[0] = player);
        ActivityController<Howtouse> controller = Robolectric.buildActivity(Howtouse.class).setup();
        Howtouse howto = controller.get();
        howto.findViewById(R.id.howtobutton1).performClick();
        ShadowMediaPlayer shadow = shadowOf(created[0]);
        assertEquals(ShadowMediaPlayer.State.STARTED, shadow.getState());
        assertEquals(R.raw.cl_audio1, shadow.getSourceResId());
        // After destroy, the END state shows that the activity released its player.
        controller.destroy();
        assertEquals(ShadowMediaPlayer.State.END, shadow.getState());
    }
}
