/*
 * Stand-in for the LyricView library, which no registry reachable here serves: it is given no
 * lyrics, says so, and reports a tap to its listener.
 */
package me.zhengken.lyricview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class LyricView extends TextView {

    public LyricView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setText("No lyrics");
    }

    public void setOnPlayerClickListener(final OnPlayerClickListener listener) {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any tap reports progress 0 in this stub; the library reports the lyric line
                // picked by scrolling.
                listener.onPlayerClicked(0, getText().toString());
            }
        });
    }

    public interface OnPlayerClickListener {
        void onPlayerClicked(long progress, String content);
    }
}
