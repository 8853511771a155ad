/*
 * Shows the lyric screen and attaches a player-click listener to its LyricView. The callback
 * receives a progress value and the line's content text for each click.
 */
package in.braderel.hanumanji.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import in.braderel.hanumanji.R;

import me.zhengken.lyricview.LyricView;

public class LyricActivity extends AppCompatActivity {


    LyricView lyricView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lyric);


        ((LyricView) findViewById(R.id.custom_lyric_view)).setOnPlayerClickListener(new LyricView.OnPlayerClickListener() {
            @Override
            public void onPlayerClicked(long progress, String content) {

            }
        });

    }
}
