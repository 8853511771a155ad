/*
 * Displays the fixed content of the eleven_story layout; nothing is read from the launching
 * intent.
 */
package in.braderel.hanumanji.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.R;

public class ElevenStoryActivity extends AppCompatActivity {

    TextView title,desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.eleven_story);

    }
}
