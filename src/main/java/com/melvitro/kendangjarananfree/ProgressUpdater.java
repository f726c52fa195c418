/*
 * One tick of the song progress bar. SongPreparedListener schedules it each second on its worker
 * thread, and each run copies the player's position in milliseconds into the bar.
 */
package com.melvitro.kendangjarananfree;

class ProgressUpdater implements Runnable {
    final SongPreparedListener preparedListener;

    ProgressUpdater(SongPreparedListener preparedListener) {
        this.preparedListener = preparedListener;
    }

    @Override
    public void run() {
        preparedListener.screen.songProgressBar.setProgress(preparedListener.screen.mediaPlayer.getCurrentPosition());
        System.out.println("ON PREPAIR :-- " + (preparedListener.screen.mediaPlayer.getCurrentPosition()));
    }
}
