/*
 * Application subclass that opens one private preferences file in onCreate and keeps it and a
 * single editor in static fields; the static volume getters and setters work only after that
 * onCreate. Each setter commits its value synchronously.
 */
package com.melvitro.kendangjarananfree;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceManager extends Application {
    static SharedPreferences.Editor editor;
    static SharedPreferences settings;

    public static void setDrumVolume(float volume) {
        editor.putFloat("DRUM_VOLUME", volume).commit();
    }

    public static void setMusicVolume(float volume) {
        editor.putFloat("MUSIC_VOLUME", volume).commit();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        settings = getSharedPreferences("drummixurePreference", Context.MODE_PRIVATE);
        editor = settings.edit();
    }

    public static float getDrumVolume() {
        // Unset volumes read as 75.0, so the sliders start at 75 of 100.
        return settings.getFloat("DRUM_VOLUME", 75.0f);
    }

    public static float getMusicVolume() {
        return settings.getFloat("MUSIC_VOLUME", 75.0f);
    }
}
