/*
 * Starts the app on the home list. On a first creation it puts a new HomeFragment into the
 * container view of activity_main. On a re-creation it leaves the restored fragment in place, so
 * two lists are never stacked.
 */
package in.braderel.hanumanji;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.fragment.HomeFragment;

/**
 * Launcher screen: hosts HomeFragment, the list of tiles.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the transaction, since R.id.container exists only once
        // activity_main is inflated.
        setContentView(R.layout.activity_main);

        // After a restart the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, new HomeFragment())
                    .commit();
        }
    }
}
