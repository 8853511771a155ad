/*
 * Shows one story whose heading and body come from the launching intent's "title" and "desc"
 * string extras.
 */
package in.braderel.hanumanji.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.R;

public class AllStoryActivity extends AppCompatActivity {

    TextView title, desc;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_story);
        title = findViewById(R.id.title_all_store);
        desc = findViewById(R.id.desc_all_story);

        // A missing extra gives null here, and the TextView then shows empty text.
        title.setText(getIntent().getStringExtra("title"));
        desc.setText(getIntent().getStringExtra("desc"));
    }
}
