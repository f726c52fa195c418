package com.melvitro.kendangjarananfree;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

/**
 * Both callbacks are empty, so picked audio and error strings are ignored.
 */
class AudioPickListener implements b.b.a.a.a.a_2 {
    final DrumScreen screen;

    AudioPickListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    @Override
    public void a(List<ChosenAudio> list) {
    }

    @Override
    public void b(String string) {
    }
}
