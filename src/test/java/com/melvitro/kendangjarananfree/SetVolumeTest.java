/*
 * Opens SetVolume from the menu's volume button. It checks that both bars start at 75, store every
 * value set on them (even from code) and show the stored values when reopened. It also checks that
 * opening asks for an interstitial and how a touch on VerticalSeekBar maps to progress.
 */
package com.melvitro.kendangjarananfree;

import static org.junit.Assert.assertEquals;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SetVolumeTest {
    private static SetVolume openVolume(boolean adMob) {
        MainActivity menu = MainActivityTest.launch(adMob, false, false);
        ShadowLooper.idleMainLooper();
        // Made visible so a test can see an ad's close hide it again.
        MainActivity.loadingLayout.setVisibility(View.VISIBLE);
        return MainActivityTest.open(menu, menu.volumeButton, SetVolume.class).get();
    }

    @Test
    public void barsShowAndStoreTheVolumes() {
        SetVolume volume = openVolume(false);
        assertEquals(75, volume.songSeekBar.getProgress());
        assertEquals(75, volume.drumSeekBar.getProgress());
        volume.songSeekBar.setProgress(20);
        volume.drumSeekBar.setProgress(90);
        assertEquals(20f, PreferenceManager.getMusicVolume(), 0f);
        assertEquals(90f, PreferenceManager.getDrumVolume(), 0f);

        volume = openVolume(false);
        assertEquals(20, volume.songSeekBar.getProgress());
        assertEquals(90, volume.drumSeekBar.getProgress());
    }

    @Test
    public void openingAsksForAnInterstitial() {
        openVolume(true);
        assertEquals("AdMob's ad closed", View.GONE, MainActivity.loadingLayout.getVisibility());
    }

    @Test
    public void aTouchSetsProgressFromTheBottom() {
        VerticalSeekBar bar = new VerticalSeekBar(RuntimeEnvironment.getApplication());
        bar.setMax(100);
        bar.layout(0, 0, 40, 400);
        long now = SystemClock.uptimeMillis();
        // On a 400 px bar with max 100, y = 100 is 300 px above the bottom, so progress is 300 /
        // 400 × 100 = 75; y = 400 is the bottom, giving 0.
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 20, 100, 0));
        assertEquals(75, bar.getProgress());
        bar.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 20, 400, 0));
        assertEquals(0, bar.getProgress());
    }
}
