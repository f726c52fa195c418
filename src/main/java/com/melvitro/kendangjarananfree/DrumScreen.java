/*
 * Builds a full-screen grid of pad buttons, one per entry in PAD_NAMES, and sends each tap by the
 * button's array index to the matching SoundPlayer method. It also loads a Facebook banner, sets
 * up a MediaPlayer whose prepare and completion events go to separate listener classes, and sets
 * up an audio picker whose result comes back through onActivityResult. Storage access decides what
 * onCreate shows. When it is granted, the song dialog appears at once. Otherwise an explanation
 * dialog appears, and requestNextPermission with onRequestPermissionsResult asks for one
 * permission at a time. onDestroy stops the progress poller and releases the player.
 */
package com.melvitro.kendangjarananfree;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.SeekBar;

import com.facebook.ads.AdView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.kbeanie.multipicker.api.AudioPicker;

import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.ScheduledExecutorService;

/**
 * The drum pads, their two styles, a banner and a player for the user's own song.
 */
public class DrumScreen extends Activity implements View.OnClickListener {
    private static final String[] PERMISSIONS = {Manifest.permission.READ_EXTERNAL_STORAGE};
    /**
     * A button's index here is the case onClick plays, so adding or moving a name needs the same
     * change in the switch; index 21, Gun, plays playGameGun, and the 26 names match cases 0 to
     * 25.
     */
    private static final String[] PAD_NAMES = {"Drum 0", "Drum 1", "Drum 2", "Drum 3", "Drum 4",
            "Drum 5", "Drum 6", "Drum 7", "Drum 8", "Drum 9", "Track 31", "Track 32", "Track 33",
            "Track 34", "Track 35", "Track 36", "Track 38", "Aaauuooo", "Bhuryuo", "Error", "Fuppp",
            "Gun", "Khanjri", "Song 1", "Music 2", "Song 3"};
    int padMode;
    Button[] drumPads;
    LinearLayout playerLinear, bannerContainer;
    SeekBar songProgressBar;
    MediaPlayer mediaPlayer;
    /**
     * Still null when no song has been played, for example after a cancelled chooser, which
     * onDestroy checks for.
     */
    ScheduledExecutorService scheduler;
    AudioPicker filePicker;
    SoundPlayer soundPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        int flag;
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, or Android throws once content
        // exists.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        flag = android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
        getWindow().setFlags(flag, flag);
        setContentView(R.layout.drum_screen);
        soundPlayer = SoundPlayer.getInstance(this);
        GridLayout pads = (GridLayout) findViewById(R.id.pads);
        // Buttons are made in code in name order, so drumPads[i] always carries PAD_NAMES[i], and
        // the activity handles every tap.
        drumPads = new Button[PAD_NAMES.length];
        for (int i = 0; i < drumPads.length; i++) {
            drumPads[i] = new Button(this);
            drumPads[i].setText(PAD_NAMES[i]);
            drumPads[i].setBackgroundResource(R.drawable.button_press);
            drumPads[i].setOnClickListener(this);
            pads.addView(drumPads[i]);
        }
        ((RadioGroup) findViewById(R.id.pad_style)).setOnCheckedChangeListener(new DrumRadioListener(this));
        playerLinear = (LinearLayout) findViewById(R.id.player_linear);
        songProgressBar = (SeekBar) findViewById(R.id.song_progress);
        bannerContainer = (LinearLayout) findViewById(R.id.adViewFacebook);
        // The Facebook banner is added first, so a banner appended later by loadAdMobBanner lands
        // at index 1 of the container.
        AdView fbBanner = new AdView(this, getResources().getString(R.string.fbBanner),
                com.facebook.ads.AdSize.BANNER_HEIGHT_50);
        bannerContainer.addView(fbBanner);
        fbBanner.loadAd();
        fbBanner.setAdListener(new DrumAdListener(this));
        mediaPlayer = new MediaPlayer();
        mediaPlayer.setOnPreparedListener(new SongPreparedListener(this));
        mediaPlayer.setOnCompletionListener(new SongCompletionListener(this));
        filePicker = new AudioPicker(this);
        filePicker.setAudioPickerCallback(new AudioPickListener(this));
        // With storage missing, an explanation dialog shows instead, and the song dialog comes
        // from requestNextPermission once nothing is missing.
        if (missingPermission() == null) {
            showSongDialog();
        } else {
            new AlertDialog.Builder(this)
                    .setMessage("Allow storage access to play your own song with the drums.")
                    .setPositiveButton("OK", new DrumBackConfirmListener(this))
                    .show();
        }
    }

    final void loadAdMobBanner() {
        com.google.android.gms.ads.AdView bannerAdView = new com.google.android.gms.ads.AdView(this);
        bannerAdView.setAdSize(AdSize.BANNER);
        bannerAdView.setAdUnitId(getResources().getString(R.string.admob_banner));
        bannerAdView.setAdListener(new DrumAdMobListener(this));
        bannerAdView.loadAd(new AdRequest.Builder()
                .addTestDevice("6BEEC28B9390FAFE489624EEEFE2672E")
                .build());
        bannerContainer.addView(bannerAdView);
    }

    /**
     * Returns the first permission not yet granted, in array order, or null when all are granted.
     */
    private String missingPermission() {
        for (String permission : PERMISSIONS) {
            if (checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return permission;
            }
        }
        return null;
    }

    /**
     * Asks for the next permission not yet granted; once all are granted, offers the song.
     */
    void requestNextPermission() {
        String permission = missingPermission();
        if (permission != null) {
            // Asks for one permission per request under code 1; the answer returns to
            // onRequestPermissionsResult, which calls back here for the next.
            requestPermissions(new String[]{permission}, 1);
        } else {
            showSongDialog();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is read and the request code is ignored; a denial does nothing
        // further, so no song dialog follows it.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            requestNextPermission();
        }
    }

    private void showSongDialog() {
        new AlertDialog.Builder(this)
                .setMessage("Play your own song with the drums?")
                .setPositiveButton("Choose song", new DrumStopListener(this))
                .setNegativeButton("Hide", new HideMoreListener(this))
                .show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the picker's own request code is forwarded; a cancelled chooser with no data plays
        // nothing, as the tests check.
        if (requestCode == AudioPicker.REQUEST_CODE) {
            filePicker.submit(data);
        }
    }

    /**
     * Plays the chosen song at the stored music volume in the player that the screen shows.
     */
    void playSong(Uri uri) {
        // Stored volume runs 0 to 100 while MediaPlayer wants 0 to 1, so a stored 60 becomes 0.6
        // on both channels.
        float volume = PreferenceManager.getMusicVolume() / 100;
        try {
            // reset returns the player to the idle state that setDataSource requires, so a new
            // song can replace one already loaded.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(this, uri);
            mediaPlayer.setVolume(volume, volume);
            // An IOException from setDataSource or prepare is only printed, and the song does not
            // play.
            mediaPlayer.prepare();
            mediaPlayer.start();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The key is the tapped view's index in drumPads; a view that is no pad gives -1 and plays
        // nothing, while drumPads[3] plays playDrum03.
        switch (Arrays.asList(drumPads).indexOf(v)) {
            case 0: soundPlayer.playDrum00(); break;
            case 1: soundPlayer.playDrum01(); break;
            case 2: soundPlayer.playDrum02(); break;
            case 3: soundPlayer.playDrum03(); break;
            case 4: soundPlayer.playDrum04(); break;
            case 5: soundPlayer.playDrum05(); break;
            case 6: soundPlayer.playDrum06(); break;
            case 7: soundPlayer.playDrum07(); break;
            case 8: soundPlayer.playDrum08(); break;
            case 9: soundPlayer.playDrum09(); break;
            case 10: soundPlayer.playTrack31(); break;
            case 11: soundPlayer.playTrack32(); break;
            case 12: soundPlayer.playTrack33(); break;
            case 13: soundPlayer.playTrack34(); break;
            case 14: soundPlayer.playTrack35(); break;
            case 15: soundPlayer.playTrack36(); break;
            case 16: soundPlayer.playTrack38(); break;
            case 17: soundPlayer.playAaauuooo(); break;
            case 18: soundPlayer.playBhuryuo(); break;
            case 19: soundPlayer.playError(); break;
            case 20: soundPlayer.playFuppp(); break;
            case 21: soundPlayer.playGameGun(); break;
            case 22: soundPlayer.playKhanjriLong(); break;
            case 23: soundPlayer.playSong1(); break;
            case 24: soundPlayer.playMusic2(); break;
            case 25: soundPlayer.playSong3(); break;
        }
    }

    /**
     * Leaving the screen stops the progress poller and releases the player.
     */
    @Override
    protected void onDestroy() {
        // The poller stops before the player is released, so no poll runs against a released
        // player.
        if (scheduler != null) {
            scheduler.shutdownNow();
        }
        mediaPlayer.release();
        super.onDestroy();
    }
}
