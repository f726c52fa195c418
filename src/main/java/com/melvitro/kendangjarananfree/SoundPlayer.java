/*
 * Loads every drum, effect and song sample into two SoundPools once and plays them on demand at
 * one shared volume. Callers go through getInstance, which builds the single instance on first use
 * and re-reads the drum volume setting on every call. Each play method then starts one non-looping
 * stream at normal speed. Effects share a pool of up to 15 simultaneous streams so that rapid pad
 * hits overlap, while songs use a separate one-stream pool.
 */
package com.melvitro.kendangjarananfree;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

/**
 * The single instance lives in a static field, so it keeps the Context passed at its creation for
 * as long as the process runs.
 */
public class SoundPlayer {
    /**
     * Null until initialize or getInstance runs; it is set once and never replaced.
     */
    public static SoundPlayer instance;
    /**
     * Up to 15 effect or drum streams may sound at once; each play call starts a new stream rather
     * than restarting an old one.
     */
    public SoundPool effectPool = new SoundPool(15, AudioManager.STREAM_MUSIC, 1);
    /**
     * This pool has only one stream, so at most one song from it sounds at a time.
     */
    public SoundPool musicPool = new SoundPool(1, AudioManager.STREAM_MUSIC, 1);

    Context context;
    /**
     * Sound IDs returned by load are valid only in the pool that loaded them, so effect IDs must
     * be played through effectPool and song IDs through musicPool.
     */
    private final int aaauuoooId;
    private final int drum00Id;
    private final int drum01Id;


    private final int bhuryuoId;

    private final int drum02Id;
    private final int errorId;
    private final int fupppId;
    private final int gameGunId;


    private final int drum03Id;
    private final int khanjriLongId;

    private final int drum04Id;
    private final int drum05Id;
    private final int drum06Id;
    private final int drum07Id;
    private final int drum08Id;
    private final int drum09Id;
    private final int track31Id;
    private final int track32Id;
    private final int track33Id;
    private final int track34Id;
    private final int track35Id;
    private final int track36Id;
    private final int track37Id;
    private final int track38Id;

    private final int song1Id;
    private final int music2Id;

    // song 3
    private final int song3Id;
    /**
     * Left and right gain shared by every play call, in SoundPool's 0.0 to 1.0 range. It starts at
     * 0.5 and is overwritten by each getInstance call.
     */
    public static float volume = 0.5f;

    /**
     * Queues every sample for loading. SoundPool loads asynchronously, so a play call made before
     * its sample has finished loading produces no sound.
     */
    public SoundPlayer(Context context) {
        this.context = context;

        aaauuoooId = this.effectPool.load(this.context, R.raw.aaauuooo, 1);
        drum00Id = this.effectPool.load(this.context, R.raw.drum00, 1);
        drum01Id = this.effectPool.load(this.context, R.raw.drum01, 1);
        bhuryuoId = this.effectPool.load(this.context, R.raw.bhuryuo, 1);
        drum02Id = this.effectPool.load(this.context, R.raw.drum02, 1);

        errorId = this.effectPool.load(this.context, R.raw.error, 1);
        fupppId = this.effectPool.load(this.context, R.raw.fuppp, 1);
        gameGunId = this.effectPool.load(this.context, R.raw.game_gun, 1);
        drum03Id = this.effectPool.load(this.context, R.raw.drum03, 1);
        khanjriLongId = this.effectPool.load(this.context, R.raw.khanjrilong, 1);
        drum04Id = this.effectPool.load(this.context, R.raw.drum04, 1);
        drum05Id = this.effectPool.load(this.context, R.raw.drum05, 1);
        drum06Id = this.effectPool.load(this.context, R.raw.drum06, 1);
        drum07Id = this.effectPool.load(this.context, R.raw.drum07, 1);
        drum08Id = this.effectPool.load(this.context, R.raw.drum08, 1);
        drum09Id = this.effectPool.load(this.context, R.raw.drum09, 1);
        track31Id = this.effectPool.load(this.context, R.raw.track31, 1);
        track32Id = this.effectPool.load(this.context, R.raw.track32, 1);
        track33Id = this.effectPool.load(this.context, R.raw.track33, 1);
        track34Id = this.effectPool.load(this.context, R.raw.track34, 1);
        track35Id = this.effectPool.load(this.context, R.raw.track35, 1);
        track36Id = this.effectPool.load(this.context, R.raw.track36, 1);
        track37Id = this.effectPool.load(this.context, R.raw.track37, 1);
        track38Id = this.effectPool.load(this.context, R.raw.track38, 1);

        // Songs go into the one-stream musicPool, which keeps them apart from the 15 effect
        // streams.
        song1Id = this.musicPool.load(this.context, R.raw.song1, 1);

        music2Id = this.musicPool.load(this.context, R.raw.music2, 1);


        song3Id = this.musicPool.load(this.context, R.raw.song3, 1);



    }

    /**
     * Creates the instance on the first call, then refreshes volume from the stored drum setting
     * before returning. A changed setting therefore takes effect at the next getInstance call even
     * though the pools are reused. The context argument is ignored once the instance exists.
     */
    public static SoundPlayer getInstance(Context context) {
        if (instance == null) {
            initialize(context);
        }

        // Divides the stored setting by 100: a stored 100 gives full gain 1.0, and 0 gives
        // silence.
        volume = PreferenceManager.getDrumVolume() / 100;
        System.out.println("VOLUME :::: "+volume);
        return instance;
    }

    /**
     * Repeated calls do nothing once the instance exists, so every sample is loaded from the first
     * Context passed.
     */
    public static void initialize(Context context) {
        if (instance == null) {
            instance = new SoundPlayer(context);
        }
    }

    /**
     * Plays song3 once on musicPool; that pool holds one stream, so starting this competes with
     * any song already playing there.
     */
    public void playSong3() {
        try {
            // The arguments are left gain, right gain, priority 0, loop 0 (play once) and rate 1.0
            // (original speed). Every play method uses the same pattern.
            musicPool.play(song3Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            // Any exception is printed and swallowed, so a failed play never reaches the caller;
            // each play method does the same.
            e.printStackTrace();
        }
    }

    /**
     * The effect and drum methods all play through effectPool, so sounds overlap; for example,
     * three quick pad taps give three simultaneous streams, up to the 15-stream limit.
     */
    public void playAaauuooo() {
        try {
            this.effectPool.play(this.aaauuoooId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playBhuryuo() {
        try {
            this.effectPool.play(this.bhuryuoId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum00() {
        try {
            this.effectPool.play(this.drum00Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum01() {
        try {
            this.effectPool.play(this.drum01Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum02() {
        try {
            this.effectPool.play(this.drum02Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum03() {
        try {
            this.effectPool.play(this.drum03Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum04() {
        try {
            this.effectPool.play(this.drum04Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playDrum05() {
        try {
            this.effectPool.play(this.drum05Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void playDrum06() {
        try {
            this.effectPool.play(this.drum06Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playDrum07() {
        try {
            this.effectPool.play(this.drum07Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playDrum08() {
        try {
            this.effectPool.play(this.drum08Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playDrum09() {
        try {
            this.effectPool.play(this.drum09Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Effects such as this share the drum pool, so they count against the same 15-stream limit as
     * pad hits.
     */
    public void playError() {
        try {
            this.effectPool.play(this.errorId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playFuppp() {
        try {
            this.effectPool.play(this.fupppId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playGameGun() {
        try {
            this.effectPool.play(this.gameGunId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playKhanjriLong() {
        try {
            this.effectPool.play(this.khanjriLongId, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }




    /**
     * Tracks 31 to 38 are loaded into effectPool, not musicPool, so they can overlap with drums
     * and with each other.
     */
    public void playTrack31() {
        try {
            this.effectPool.play(this.track31Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playTrack32() {
        try {
            this.effectPool.play(this.track32Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playTrack33() {
        try {
            this.effectPool.play(this.track33Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playTrack34() {
        try {
            this.effectPool.play(this.track34Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playTrack35() {
        try {
            this.effectPool.play(this.track35Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void playTrack36() {
        try {
            this.effectPool.play(this.track36Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void playTrack38() {
        try {
            this.effectPool.play(this.track38Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Like playSong1 and playSong3, this uses the one-stream musicPool and the shared volume
     * derived from the drum setting.
     */
    public void playMusic2() {
        try {
            musicPool.play(music2Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume is read from the static field at play time, so it reflects the last getInstance call,
     * not the value set when the song was loaded.
     */
    public void playSong1() {
        try {
            musicPool.play(song1Id, this.volume, this.volume, 0, 0, 1.0f);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
