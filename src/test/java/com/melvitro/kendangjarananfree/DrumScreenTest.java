/*
 * Drives DrumScreen under Robolectric, opened from the menu's start button with every ad network
 * at no fill. It checks pad sounds and volumes, the style radios and the banner fallback. It also
 * follows the song flow from storage permission to chooser, playback, progress polling and
 * shutdown. Main-looper work runs when the shadow looper is idled, but the progress poller runs on
 * its own executor thread and is waited for in real time.
 */
package com.melvitro.kendangjarananfree;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.Button;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSoundPool;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

@RunWith(RobolectricTestRunner.class)
public class DrumScreenTest {
    private ActivityController<DrumScreen> drums;
    private DrumScreen screen;

    /**
     * Storage is granted before the screen opens because onCreate chooses between the song dialog
     * and the explanation. The controller is kept so a test can drive pause, stop and destroy
     * later.
     */
    private DrumScreen openDrums(boolean storageGranted) {
        MainActivity menu = MainActivityTest.launch(false, false, false);
        if (storageGranted) {
            shadowOf(menu.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        drums = MainActivityTest.open(menu, menu.startButton, DrumScreen.class);
        screen = drums.get();
        return screen;
    }

    /**
     * Presses a button on the newest alert dialog, then idles the main looper so anything the
     * press posted has run before the next check.
     */
    private static void click(int button) {
        ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aPadPlaysItsSoundAtTheStoredDrumVolume() {
        PreferenceManager.setDrumVolume(40);
        // A stored drum volume of 40 reaches the SoundPool as 0.4. The last pad plays song3
        // through the separate music pool.
        openDrums(true).drumPads[3].performClick();
        ShadowSoundPool pool = shadowOf(SoundPlayer.instance.effectPool);
        List<ShadowSoundPool.Playback> played = pool.getResourcePlaybacks(R.raw.drum03);
        assertEquals(0.4f, played.get(played.size() - 1).leftVolume, 0.001f);
        screen.drumPads[25].performClick();
        assertTrue(shadowOf(SoundPlayer.instance.musicPool).wasResourcePlayed(R.raw.song3));
    }

    @Test
    public void radioButtonsRestyleEveryPadAndAskForAnInterstitial() {
        openDrums(true);
        // AdMob is switched to fill and an interstitial is loaded first, so the radio tap has an
        // ad to show once its 1500 ms loading dialog ends.
        MobileAds.fill = true;
        ((MainActivity) MainActivity.instance).loadAdMobInterstitial();
        shadowOf(Looper.getMainLooper()).idle();
        screen.findViewById(R.id.radio1).performClick();
        assertEquals(1, screen.padMode);
        for (Button pad : screen.drumPads) {
            assertEquals(R.drawable.button1, shadowOf(pad.getBackground()).getCreatedFromResId());
        }
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertFalse("AdMob's ad showed after the loading dialog", ShadowDialog.getLatestDialog().isShowing());

        screen.findViewById(R.id.radio0).performClick();
        assertEquals(0, screen.padMode);
        for (Button pad : screen.drumPads) {
            assertEquals(R.drawable.button_press, shadowOf(pad.getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void facebookBannerErrorFallsBackToAdMob() {
        openDrums(true);
        // With Facebook at no fill, idling lets the banner error, after which an AdMob banner sits
        // at index 1 behind it.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.bannerContainer.getChildAt(1) instanceof AdView);
    }

    @Test
    public void aChosenSongPlaysAtTheMusicVolumeWithTheBarFollowingIt() throws InterruptedException {
        PreferenceManager.setMusicVolume(60);
        openDrums(false);
        // Without storage, the first dialog is the explanation, and its positive button leads to
        // the permission request.
        click(DialogInterface.BUTTON_POSITIVE);
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE,
                shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // The test grants the permission and delivers the result itself, which brings up the song
        // dialog.
        screen.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        click(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        assertEquals("audio/*", chooser.getType());

        Uri song = Uri.parse("content://media/external/audio/media/7");
        // Registers the song with a 180000 ms duration so the shadow player can prepare it; that
        // duration becomes the bar's maximum.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(screen, song),
                new ShadowMediaPlayer.MediaInfo(180000, 0));
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(song));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.mediaPlayer.isPlaying());
        assertEquals(0.6f, shadowOf(screen.mediaPlayer).getLeftVolume(), 0.001f);
        assertEquals(180000, screen.songProgressBar.getMax());
        assertEquals(View.VISIBLE, screen.playerLinear.getVisibility());

        // Two seconds of looper time move the shadow player to 2000 ms. The poller copies that to
        // the bar from another thread, so the test yields for up to 5 s of real time instead of
        // asserting at once.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        long until = System.currentTimeMillis() + 5000;
        while (screen.songProgressBar.getProgress() != 2000 && System.currentTimeMillis() < until) {
            Thread.yield();
        }
        assertEquals(2000, screen.songProgressBar.getProgress());
        // Fewer than 5 finished polls after 300 more ms rules out a poller that runs almost
        // without pause.
        Thread.sleep(300);
        assertTrue("the bar is polled at a sane interval",
                ((ThreadPoolExecutor) screen.scheduler).getCompletedTaskCount() < 5);

        drums.pause().stop().destroy();
        assertTrue("leaving stops the poller", screen.scheduler.isShutdown());
    }

    @Test
    public void hideRemovesThePlayer() {
        openDrums(true);
        click(DialogInterface.BUTTON_NEGATIVE);
        assertEquals(View.GONE, screen.playerLinear.getVisibility());
    }

    @Test
    public void aChooserThatReturnsNothingPlaysNothing() {
        openDrums(true);
        click(DialogInterface.BUTTON_POSITIVE);
        Intent chooser = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A cancelled chooser with no data must neither start the player nor create the poller.
        shadowOf(screen).receiveResult(chooser, Activity.RESULT_CANCELED, null);
        assertFalse(screen.mediaPlayer.isPlaying());
        assertTrue(screen.scheduler == null);
    }
}
