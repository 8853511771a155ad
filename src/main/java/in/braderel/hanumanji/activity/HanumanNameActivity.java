/*
 * Shows the name_activity layout as a fixed screen; no intent data is read and no views are wired.
 */
package in.braderel.hanumanji.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.R;

public class HanumanNameActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.name_activity);
    }
}
