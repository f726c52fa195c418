/*
 * Completion callback for a DrumScreen's player that takes no action, so the progress scheduler
 * started on prepare is not stopped when a song ends.
 */
package com.melvitro.kendangjarananfree;

import android.media.MediaPlayer;

class SongCompletionListener implements MediaPlayer.OnCompletionListener {
    final DrumScreen screen;

    SongCompletionListener(DrumScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCompletion(MediaPlayer mediaPlayer) {
    }
}
