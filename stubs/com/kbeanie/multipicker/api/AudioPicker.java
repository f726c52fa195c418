// Stand-in for the multipicker audio picker, which no registry here serves: it opens the system's
// audio chooser and turns its result into ChosenAudio.
package com.kbeanie.multipicker.api;

import android.app.Activity;
import android.content.Intent;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.Collections;

import b.b.a.a.a.a_2;

public class AudioPicker {
    public static final int REQUEST_CODE = 5301;
    private final Activity activity;
    private a_2 callback;

    public AudioPicker(Activity activity) {
        this.activity = activity;
    }

    public void setAudioPickerCallback(a_2 callback) {
        this.callback = callback;
    }

    /** Opens the system's audio chooser; the activity hands its result to submit. */
    public void c() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("audio/*");
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    public void submit(Intent data) {
        if (data == null || data.getData() == null) {
            callback.b("No audio chosen");
        } else {
            callback.a(Collections.singletonList(new ChosenAudio(data.getData())));
        }
    }
}
