/*
 * Displays the story_activity_three layout as a fixed screen; it reads nothing from the intent and
 * keeps no state.
 */
package in.braderel.hanumanji.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.R;

public class StoryThreeActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.story_activity_three);
    }
}
