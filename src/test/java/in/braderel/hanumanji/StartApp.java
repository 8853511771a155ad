/*
 * Starts whichever activity the manifest names as launcher, the way the system would: it resolves
 * the launch intent's class and builds the activity with that intent. It then prints each tile's
 * title in order. Each tile is scrolled to, and the main looper drained, before its holder is
 * read, because the RecyclerView creates holders only for tiles on screen. It asserts nothing; its
 * output is a listing of the home screen.
 */
package in.braderel.hanumanji;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host, Robolectric, from its launcher intent, and prints the title of each
 * tile as the home screen shows it, scrolling down the list. Not one of the tests: run it with
 * mvn -B -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + activity.getClass().getName());

        RecyclerView list = activity.findViewById(R.id.other_apps);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            TextView title = list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.item_text);
            // Numbering starts at 1, so the tile at position 0 prints as "1.".
            System.out.println((i + 1) + ". " + title.getText());
        }
    }
}
