// Stand-in for the multipicker audio picker, which no registry here serves: it opens the system's
// audio chooser and turns its result into ChosenAudio.
package com.kbeanie.multipicker.api.entity;

import android.net.Uri;

public class ChosenAudio {
    private final Uri uri;

    public ChosenAudio(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }
}
