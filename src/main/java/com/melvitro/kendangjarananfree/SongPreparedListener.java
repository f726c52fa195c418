/*
 * Once a song is prepared, sizes the progress bar to the song length and starts a one-thread
 * scheduler that runs ProgressUpdater repeatedly.
 */
package com.melvitro.kendangjarananfree;

import android.media.MediaPlayer;

import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

class SongPreparedListener implements MediaPlayer.OnPreparedListener {
    final DrumScreen screen;

    SongPreparedListener(DrumScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        // The max is in milliseconds, matching getCurrentPosition; for example, a 180000 ms song
        // fills the bar halfway at 90000 ms.
        screen.songProgressBar.setMax(screen.mediaPlayer.getDuration());
        // Shuts down the scheduler from an earlier prepare so its periodic updater stops ticking
        // before a new one starts.
        if (screen.scheduler != null && !screen.scheduler.isShutdown()) {
            screen.scheduler.shutdown();
        }
        screen.scheduler = Executors.newScheduledThreadPool(1);
        // keeps the bar in step with the playback position
        screen.scheduler.scheduleWithFixedDelay(new ProgressUpdater(this), 1, // initial delay
                1,
                TimeUnit.SECONDS);
        System.out.println("ON PREPAIR : ");
    }
}
