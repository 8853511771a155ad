/*
 * Drives PlayerActivity under Robolectric through a subclass that records the player callbacks it
 * hears. It starts the activity with the extras the chalisa tile sends. Before each test, every
 * raw track in use is given a duration, so Robolectric's MediaPlayer can prepare it. The tests tap
 * the player's button, found by its text, and move the main looper's clock so that image loads,
 * animations and delayed hides can run. They then check notifications, toasts and the bell and
 * conch players.
 */
package in.braderel.hanumanji.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.jean.jcplayer.general.JcStatus;

import in.braderel.hanumanji.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    /** PlayerActivity, noting what the player tells it. */
    public static class Heard extends PlayerActivity {
        /**
         * Steps are kept in call order. None of the three overrides calls super, so
         * PlayerActivity's own handling of these callbacks is skipped here.
         */
        final List<String> steps = new ArrayList<>();

        @Override
        public void onPlaying(JcStatus jcStatus) {
            steps.add("playing");
        }

        @Override
        public void onPaused(JcStatus jcStatus) {
            steps.add("paused");
        }

        @Override
        public void onContinueAudio(JcStatus jcStatus) {
            steps.add("continued");
        }
    }

    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void hostKnowsTheTracks() {
        // The host plays no sound: it is told how long each raw track is.
        for (int raw : new int[] {R.raw.shree_hanuman_chalisa, R.raw.bell, R.raw.shankh_sms}) {
            // MediaInfo(60000, 0) gives each track a 60000 ms duration and no preparation delay,
            // so a player created from it is ready at once.
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                    + context.getPackageName() + "/" + raw), new ShadowMediaPlayer.MediaInfo(60000, 0));
        }
    }

    /** The intent that the chalisa tile starts, less what the test leaves out. */
    private ActivityController<Heard> open(boolean withSong) {
        // Uses the same name and image as the chalisa tile. With withSong false the song extra is
        // absent, which is how the missing-track case is reached.
        Intent intent = new Intent(context, Heard.class).putExtra("name", "श्री हनुमान चालीसा")
                .putExtra("img", R.drawable.han_three);
        if (withSong) {
            intent.putExtra("song", R.raw.shree_hanuman_chalisa);
        }
        // setup runs the activity through create, start, resume and becoming visible; the idle
        // then runs what those steps posted.
        ActivityController<Heard> controller = Robolectric.buildActivity(Heard.class, intent).setup();
        shadowOf(getMainLooper()).idle();
        return controller;
    }

    private void tapPlayer(Heard activity) {
        ArrayList<View> found = new ArrayList<>();
        // The button reads Play or Pause depending on state, so both texts are searched and the
        // first match is clicked. FIND_VIEWS_WITH_TEXT matches by containment, ignoring case.
        activity.findViewById(R.id.jcplayer).findViewsWithText(found, "Play", View.FIND_VIEWS_WITH_TEXT);
        activity.findViewById(R.id.jcplayer).findViewsWithText(found, "Pause", View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @Test
    public void trackPlaysPausesAndGoesOnWithItsNotification() {
        ActivityController<Heard> controller = open(true);
        Heard activity = controller.get();
        assertEquals("श्री हनुमान चालीसा",
                ((TextView) activity.findViewById(R.id.title_toolbar)).getText().toString());
        ImageView god = activity.findViewById(R.id.img_god);
        // Advances the clock in 50 ms steps, at most 100 times (5 s), and stops as soon as the
        // image is set.
        for (int i = 0; i < 100 && god.getDrawable() == null; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        assertNotNull(god.getDrawable());

        // The first tap creates and starts the player, the second pauses it and the third resumes
        // it, which gives playing, paused, continued.
        tapPlayer(activity);
        tapPlayer(activity);
        tapPlayer(activity);
        assertEquals(List.of("playing", "paused", "continued"), activity.steps);

        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        // After pause and stop, one notification exists, titled with the track name. After
        // destroy, none is left.
        controller.pause().stop();
        assertEquals("श्री हनुमान चालीसा", shadowOf(notifications).getAllNotifications().get(0)
                .extras.getString("android.title"));
        controller.destroy();
        assertTrue(shadowOf(notifications).getAllNotifications().isEmpty());
    }

    @Test
    public void missingTrackIsReported() {
        open(false);
        // Without a song extra, the activity shows a toast ending in " with problems".
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(" with problems"));
    }

    @Test
    public void tapEffects() {
        // Frames come only as the clock moves; else an idle runs the whole shower to its end.
        ShadowChoreographer.setPaused(true);
        Heard activity = open(true).get();
        View flowers = activity.findViewById(R.id.flowers);
        // Starts the shower. Twenty 100 ms steps (2 s of clock) let frames run, so flakes are
        // added to snowflakelayout.
        flowers.performClick();
        for (int i = 0; i < 20; i++) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertTrue(((ViewGroup) activity.findViewById(R.id.snowflakelayout)).getChildCount() > 0);
        // performClick returns false when no click listener is set, so the flowers button drops
        // its listener after one tap.
        assertFalse(flowers.performClick());

        View candles = activity.findViewById(R.id.candles);
        // The candles view is visible right after the tap and GONE once three seconds of clock
        // have passed.
        activity.findViewById(R.id.candles_onclick).performClick();
        assertEquals(View.VISIBLE, candles.getVisibility());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(View.GONE, candles.getVisibility());

        // Bell and conch each toggle: the first tap starts the player and the second stops it from
        // playing.
        activity.findViewById(R.id.bell).performClick();
        assertTrue(activity.mBellPlayer.isPlaying());
        activity.findViewById(R.id.bell).performClick();
        assertFalse(activity.mBellPlayer.isPlaying());
        activity.findViewById(R.id.conch).performClick();
        assertTrue(activity.mConchPlayer.isPlaying());
        activity.findViewById(R.id.conch).performClick();
        assertFalse(activity.mConchPlayer.isPlaying());
    }
}
