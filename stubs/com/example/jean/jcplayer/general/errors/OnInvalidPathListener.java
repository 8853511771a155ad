/*
 * Stand-in for the JcPlayer library's OnInvalidPathListener, which no registry reachable here
 * serves: hears of a track that cannot be opened.
 */
package com.example.jean.jcplayer.general.errors;

import com.example.jean.jcplayer.model.JcAudio;

public interface OnInvalidPathListener {
    void onPathError(JcAudio jcAudio);
}
