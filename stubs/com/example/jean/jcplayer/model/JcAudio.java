/*
 * Stand-in for the JcPlayer library's JcAudio, which no registry reachable here serves: one track
 * of a playlist, here a raw resource of the app.
 */
package com.example.jean.jcplayer.model;

public class JcAudio {

    private final String title;
    private final int rawId;

    private JcAudio(String title, int rawId) {
        this.title = title;
        this.rawId = rawId;
    }

    public static JcAudio createFromRaw(String title, int rawId) {
        return new JcAudio(title, rawId);
    }

    public String getTitle() {
        return title;
    }

    public int getRawId() {
        return rawId;
    }

    /** The raw resource id, as text. */
    public String getPath() {
        return String.valueOf(rawId);
    }
}
