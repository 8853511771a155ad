/*
 * Plays one audio track chosen by the launching intent and surrounds it with tap-driven devotional
 * effects. onCreate binds the views and wires taps on flowers, candles, aarti, bell and conch to a
 * falling-petal shower, animations and short sounds. It then reads the song resource, name and
 * image from the intent and hands a one-item playlist to the JcPlayerView. The activity is its own
 * player listener: time updates go to updateProgress and errors surface as toasts. The track
 * player posts its notification on pause and stop.
 */
package in.braderel.hanumanji.activity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;
import com.example.jean.jcplayer.view.JcPlayerView;
import com.example.stevenyang.snowfalling.SnowFlakesLayout;

import in.braderel.hanumanji.MainActivity;
import in.braderel.hanumanji.R;

import java.io.IOException;
import java.util.ArrayList;

public class PlayerActivity extends AppCompatActivity implements OnInvalidPathListener,
        JcPlayerManagerListener {

    TextView title;
    /**
     * candlesOnClickView and aartiView are the tap targets; candlesView and myAnimationView are
     * the images they reveal and animate.
     */
    private ImageView myAnimationView,candlesView,aartiView,conchView,bellView,
            candlesOnClickView,flowersView;
    SnowFlakesLayout snowFlakesLayout;


    MediaPlayer mBellPlayer,mConchPlayer;
    private static final String TAG = MainActivity.class.getSimpleName();

    private JcPlayerView player;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        myAnimationView=findViewById(R.id.myanimation);
        candlesView=findViewById(R.id.candles);
        aartiView=findViewById(R.id.aarti_onlick);
        candlesOnClickView=findViewById(R.id.candles_onclick);
        flowersView=findViewById(R.id.flowers);
        bellView=findViewById(R.id.bell);
        conchView=findViewById(R.id.conch);
        title = findViewById(R.id.title_toolbar);
        snowFlakesLayout=findViewById(R.id.snowflakelayout);

        flowersView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("DisplayImage","on click");
                snowFlakesLayout.init();
                snowFlakesLayout.setWholeAnimateTiming(3000000);
                snowFlakesLayout.setAnimateDuration(10000);
                snowFlakesLayout.setGenerateSnowTiming(350);
                snowFlakesLayout.setRandomSnowSizeRange(200, 1);
                // Each falling flake is drawn with the jaba drawable.
                snowFlakesLayout.setImageResourceID(R.drawable.jaba);
                snowFlakesLayout.setEnableRandomCurving(true);
                snowFlakesLayout.setEnableAlphaFade(true);
                snowFlakesLayout.startSnowing();
                // Clearing the listener after the first tap means the petal shower starts only
                // once per activity instance.
                v.setOnClickListener(null);
            }
        });


        candlesOnClickView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The candle image is made visible only for the length of the effect.
                candlesView.setVisibility(View.VISIBLE);
                MyAnimationTwo myAnimationTwo=new MyAnimationTwo(candlesView,300);
                myAnimationTwo.setDuration(3000);
                // A repeat count of 2 runs the 3000 ms animation three times, 9000 ms in all,
                // while the post below hides the view after 3000 ms, at the end of the first pass.
                myAnimationTwo.setRepeatCount(2);
                candlesView.startAnimation(myAnimationTwo);

                candlesView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        candlesView.setVisibility(View.GONE);
                    }
                },3000);

            }
        });

        aartiView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same show, animate and hide sequence as the candles, applied to the aarti image.
                myAnimationView.setVisibility(View.VISIBLE);
                MyAnimationTwo myAnimationTwo=new MyAnimationTwo(myAnimationView,300);
                myAnimationTwo.setDuration(3000);
                myAnimationTwo.setRepeatCount(2);
                myAnimationView.startAnimation(myAnimationTwo);

                myAnimationView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        myAnimationView.setVisibility(View.GONE);
                    }
                },3000);
            }
        });



        // One bell player too, so a tap while it rings stops it.
        mBellPlayer = MediaPlayer.create(this, R.raw.bell);
        bellView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After stop() a MediaPlayer sits in the Stopped state and must be prepared again
                // before start() can play, so prepare() runs right away and the next tap starts
                // the sound from the beginning.
                if (mBellPlayer.isPlaying()) {
                    mBellPlayer.stop();
                    try {
                        mBellPlayer.prepare();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    // If the sound already ended on its own, the player is in the
                    // PlaybackCompleted state, where start() replays it from the start.
                    mBellPlayer.start();
                }
            }
        });



         mConchPlayer = MediaPlayer.create(this, R.raw.shankh_sms);
        conchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same toggle as the bell: stop and re-prepare while playing, otherwise start.
                if (mConchPlayer.isPlaying()) {
                    mConchPlayer.stop();
                    try {
                        mConchPlayer.prepare();
                    } catch (IllegalStateException e) {
                        e.printStackTrace();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                } else {
                    mConchPlayer.start();
                }
            }
        });

        ImageView img_god = findViewById(R.id.img_god);
        player = findViewById(R.id.jcplayer);


        // getExtras() is null when the intent carries no extras, so the caller must send them; a
        // missing "song" or "img" key yields 0 from getInt.
        int song = getIntent().getExtras().getInt("song");
        String name = getIntent().getStringExtra("name");
        int img = getIntent().getExtras().getInt("img");

        title.setText(name);


        ArrayList<JcAudio> jcAudios = new ArrayList<>();
        // A single-item playlist: the raw resource id song, titled with name.
        jcAudios.add(JcAudio.createFromRaw(name, song));


        // img is a drawable resource id, loaded by Glide into the deity image.
        Glide.with(this)
                .load(img)
                .into(img_god);

        // Passing this activity registers it for the JcPlayerManagerListener callbacks below.
        player.initPlaylist(jcAudios, PlayerActivity.this);


    }

    @Override
    protected void onStop() {
        super.onStop();
        // Both onStop and onPause ask the player to post its notification once the screen leaves
        // the foreground.
        player.createNotification();
    }

    @Override
    public void onCompletedAudio() {

    }

    @Override
    public void onPaused(JcStatus jcStatus) {

    }

    @Override
    public void onContinueAudio(JcStatus jcStatus) {

    }

    @Override
    public void onPlaying(JcStatus jcStatus) {

    }

    @Override
    public void onTimeChanged(JcStatus jcStatus) {
        // Every position update from the player passes through updateProgress, which logs duration
        // and position under TAG.
        updateProgress(jcStatus);

    }


    @Override
    public void onStopped(JcStatus jcStatus) {

    }

    @Override
    public void onPreparedAudio(JcStatus jcStatus) {

    }

    @Override
    public void onPause() {
        super.onPause();
        player.createNotification();
    }



    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Tears down the track player and the bell and conch sounds when the activity goes away.
        player.kill();
        mConchPlayer.stop();
        mBellPlayer.release();
        mConchPlayer.release();
    }

    @Override
    public void onPathError(JcAudio jcAudio) {

        // Reports an audio whose path the player could not use, showing that path in a long toast.
        Toast.makeText(this, jcAudio.getPath() + " with problems", Toast.LENGTH_LONG).show();

    }

    @Override
    public void onJcpError(Throwable throwable) {
        // Any other player error is shown to the user by its message text.
        Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_LONG).show();

    }

    private void updateProgress(final JcStatus jcStatus) {

        Log.d(TAG, "Song duration = " + jcStatus.getDuration() + "\n song position = " + jcStatus.getCurrentPosition());

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                double progress = jcStatus.getDuration();
                progress /= jcStatus.getCurrentPosition();
                progress *= jcStatus.getDuration();
            }
        });
    }
}
