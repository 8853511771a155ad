/*
 * Runs MainActivity under Robolectric and checks the home list through its RecyclerView. start
 * builds the activity and drains the main looper. tile scrolls to a position and drains again, so
 * that a view holder exists there. tap clicks a tile and reads the intent the activity then asked
 * to start. The tests check the launcher entry, the tile count, the titles at both ends of the
 * list, and the extras that three tiles pass on.
 */
package in.braderel.hanumanji;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import in.braderel.hanumanji.activity.AllStoryActivity;
import in.braderel.hanumanji.activity.HanumanNameActivity;
import in.braderel.hanumanji.activity.PlayerActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private Activity activity;
    private RecyclerView list;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted to the main looper during setup, so the list has laid out its first
        // tiles before it is looked up.
        shadowOf(getMainLooper()).idle();
        list = activity.findViewById(R.id.other_apps);
    }

    private View tile(int position) {
        // Only tiles on screen have a view holder. Scrolling first and then idling for the layout
        // pass keeps findViewHolderForAdapterPosition from returning null even for position 24.
        list.scrollToPosition(position);
        shadowOf(getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private String title(int position) {
        return ((TextView) tile(position).findViewById(R.id.item_text)).getText().toString();
    }

    private Intent tap(int position) {
        tile(position).performClick();
        // getNextStartedActivity takes the intent off Robolectric's queue, so each tap reads only
        // the intent it caused.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherOpensTheListOfTwentyFiveTiles() {
        Context context = activity.getApplicationContext();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        // There are 25 tiles, at positions 0 to 24, and the two titles fix what lies at each end.
        assertEquals(25, list.getAdapter().getItemCount());
        assertEquals("श्री हनुमान जी कथा", title(0));
        assertEquals("तुलसीदास जी का राम से मिलन", title(24));
    }

    @Test
    public void tapOpensTheScreenThatTheTitleNames() {
        // Position 3 opens the player with three extras: a name, a raw song id and an image
        // drawable id.
        Intent chalisa = tap(3);
        assertEquals(PlayerActivity.class.getName(), chalisa.getComponent().getClassName());
        assertEquals("श्री हनुमान चालीसा", chalisa.getStringExtra("name"));
        assertEquals(R.raw.shree_hanuman_chalisa, chalisa.getIntExtra("song", 0));
        assertEquals(R.drawable.han_three, chalisa.getIntExtra("img", 0));

        // Position 13 opens the story screen, whose text comes from the story_four string
        // resource.
        Intent sun = tap(13);
        assertEquals(AllStoryActivity.class.getName(), sun.getComponent().getClassName());
        assertEquals("श्री हनुमानजी द्वारा सूर्य को फल समझना", sun.getStringExtra("title"));
        assertEquals(activity.getString(R.string.story_four), sun.getStringExtra("desc"));

        // Position 1 opens the names screen; only its target class is checked.
        assertEquals(HanumanNameActivity.class.getName(), tap(1).getComponent().getClassName());
    }
}
