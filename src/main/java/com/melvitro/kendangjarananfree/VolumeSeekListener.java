package com.melvitro.kendangjarananfree;

import android.widget.SeekBar;

/**
 * Stores the drum volume from the seek bar on every change, including changes made from code.
 */
class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    final SetVolume volumeActivity;

    VolumeSeekListener(SetVolume volume) {
        this.volumeActivity = volume;
    }

    /**
     * progress runs from 0 to the bar's max. SetVolumeTest reads 90 back after setting 90.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Writes on each step of a drag, not just when the drag ends.
        PreferenceManager.setDrumVolume(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
