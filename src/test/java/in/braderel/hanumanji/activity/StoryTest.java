/*
 * Opens the story screens under Robolectric and checks what each one shows. open first asserts
 * that the intent resolves to an activity in the manifest, naming the screen if it does not, then
 * builds and sets up the activity. AllStoryActivity is checked twice: with a title and text passed
 * as extras, and with no extras. The other screens are checked by searching the whole window for
 * the text of the string resource each one must show.
 */
package in.braderel.hanumanji.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.braderel.hanumanji.R;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StoryTest {

    private final Context context = RuntimeEnvironment.getApplication();

    private <T extends Activity> T open(Class<T> screen, Intent intent) {
        // resolveActivity returns null for a class the manifest does not declare, and the
        // assertion message is then the class name.
        assertNotNull(screen.getName(), context.getPackageManager().resolveActivity(intent, 0));
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    @Test
    public void allStoryShowsTheTitleAndTextItIsGiven() {
        Intent intent = new Intent(context, AllStoryActivity.class)
                .putExtra("title", "कौन था हनुमान का पुत्र")
                .putExtra("desc", context.getString(R.string.story_seven));
        Activity story = open(AllStoryActivity.class, intent);
        assertEquals("कौन था हनुमान का पुत्र",
                ((TextView) story.findViewById(R.id.title_all_store)).getText().toString());
        assertEquals(context.getString(R.string.story_seven),
                ((TextView) story.findViewById(R.id.desc_all_story)).getText().toString());

        // With no extras, both views show empty text rather than failing.
        Activity empty = open(AllStoryActivity.class, new Intent(context, AllStoryActivity.class));
        assertEquals("", ((TextView) empty.findViewById(R.id.title_all_store)).getText().toString());
        assertEquals("", ((TextView) empty.findViewById(R.id.desc_all_story)).getText().toString());
    }

    @Test
    public void eachOtherScreenOpensWithItsContent() {
        // Each row pairs a screen class with the string resource it must display somewhere in its
        // window.
        Object[][] screens = {
                {StoryTwoActivity.class, R.string.story_two},
                {StoryActivity.class, R.string.story_mangal},
                {StoryThreeActivity.class, R.string.story_birth},
                {ElevenStoryActivity.class, R.string.story_eleven},
                {StoryActivityFifteen.class, R.string.story_fifteen},
                {HanumanNameActivity.class, R.string.hanuman_names},
        };
        for (Object[] screen : screens) {
            // The cast is unchecked; every first column holds an Activity class.
            Class<? extends Activity> type = (Class<? extends Activity>) screen[0];
            Activity activity = open(type, new Intent(context, type));
            ArrayList<View> shown = new ArrayList<>();
            // findViewsWithText matches by containment, ignoring case, so any view whose text
            // includes the whole resource string counts.
            activity.getWindow().getDecorView().findViewsWithText(shown,
                    context.getString((Integer) screen[1]), View.FIND_VIEWS_WITH_TEXT);
            assertFalse(type.getName(), shown.isEmpty());
        }

        // The lyric view has no fixed text to check, so the test only requires that a click
        // listener was set on it.
        Activity lyric = open(LyricActivity.class, new Intent(context, LyricActivity.class));
        assertTrue(lyric.findViewById(R.id.custom_lyric_view).hasOnClickListeners());
    }
}
