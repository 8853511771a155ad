/*
 * Stand-in for the JcPlayer library's JcPlayerView, which no registry reachable here serves: shows
 * the track's title and a play/pause button, plays the raw track with Android's MediaPlayer and
 * tells the listener each step.
 */
package com.example.jean.jcplayer.view;

import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.example.jean.jcplayer.JcPlayerManagerListener;
import com.example.jean.jcplayer.general.JcStatus;
import com.example.jean.jcplayer.general.errors.OnInvalidPathListener;
import com.example.jean.jcplayer.model.JcAudio;

import java.util.List;

public class JcPlayerView extends LinearLayout {

    private static final String CHANNEL = "jcplayer";
    private static final int NOTIFICATION_ID = 1;

    private final TextView titleView;
    private final Button playButton;
    private JcAudio audio;
    private JcPlayerManagerListener listener;
    private MediaPlayer mediaPlayer;

    /** Tells the listener the position once a second while the track plays. */
    private final Runnable ticker = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                listener.onTimeChanged(status());
                postDelayed(this, 1000);
            }
        }
    };

    public JcPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleView = new TextView(context);
        playButton = new Button(context);
        playButton.setText("Play");
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playOrPause();
            }
        });
        addView(titleView);
        addView(playButton);
    }

    /** Takes the first track of the playlist; one that is no raw resource goes to onPathError. */
    public void initPlaylist(List<JcAudio> playlist, JcPlayerManagerListener listener) {
        this.listener = listener;
        // Only the first track is ever used in this stub; the library's player moves through the
        // playlist, with next and previous controls.
        audio = playlist.get(0);
        titleView.setText(audio.getTitle());
        try {
            if (!"raw".equals(getResources().getResourceTypeName(audio.getRawId()))) {
                pathError();
            }
        } catch (Resources.NotFoundException e) {
            pathError();
        }
    }

    private void pathError() {
        playButton.setEnabled(false);
        if (listener instanceof OnInvalidPathListener) {
            ((OnInvalidPathListener) listener).onPathError(audio);
        }
    }

    private void playOrPause() {
        if (mediaPlayer == null) {
            mediaPlayer = MediaPlayer.create(getContext(), audio.getRawId());
            if (mediaPlayer == null) {
                pathError();
                return;
            }
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    playButton.setText("Play");
                    listener.onCompletedAudio();
                }
            });
            mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    release();
                    listener.onJcpError(new IllegalStateException(
                            "MediaPlayer error " + what + " (" + extra + ")"));
                    return true;
                }
            });
            listener.onPreparedAudio(status());
            mediaPlayer.start();
            listener.onPlaying(status());
        } else if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            playButton.setText("Play");
            listener.onPaused(status());
            return;
        } else {
            mediaPlayer.start();
            listener.onContinueAudio(status());
        }
        playButton.setText("Pause");
        removeCallbacks(ticker);
        postDelayed(ticker, 1000);
    }

    private JcStatus status() {
        return new JcStatus(mediaPlayer.getDuration(), mediaPlayer.getCurrentPosition());
    }

    private void release() {
        removeCallbacks(ticker);
        mediaPlayer.release();
        mediaPlayer = null;
        playButton.setText("Play");
    }

    /** Posts a notification that names the track. */
    public void createNotification() {
        NotificationManagerCompat manager = NotificationManagerCompat.from(getContext());
        manager.createNotificationChannel(new NotificationChannelCompat.Builder(CHANNEL,
                NotificationManagerCompat.IMPORTANCE_LOW).setName("Player").build());
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(getContext(), CHANNEL)
                .setSmallIcon(android.R.drawable.ic_media_play)
                .setContentTitle(audio.getTitle())
                .build());
    }

    /** Stops and frees the player and removes the notification. */
    public void kill() {
        if (mediaPlayer != null) {
            JcStatus last = status();
            mediaPlayer.stop();
            release();
            listener.onStopped(last);
        }
        NotificationManagerCompat.from(getContext()).cancel(NOTIFICATION_ID);
    }
}
