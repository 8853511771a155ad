/*
 * Stand-in for the JcPlayer library's JcStatus, which no registry reachable here serves: where
 * the playing track stands, in milliseconds.
 */
package com.example.jean.jcplayer.general;

public class JcStatus {

    private final long duration;
    private final long currentPosition;

    public JcStatus(long duration, long currentPosition) {
        this.duration = duration;
        this.currentPosition = currentPosition;
    }

    public long getDuration() {
        return duration;
    }

    public long getCurrentPosition() {
        return currentPosition;
    }
}
