package com.melvitro.kendangjarananfree;

import com.kbeanie.multipicker.api.entity.ChosenAudio;

import java.util.List;

/**
 * Hands the first picked audio to the screen to play; error strings are ignored.
 */
class AudioPickListener implements b.b.a.a.a.a_2 {
    final DrumScreen screen;

    AudioPickListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    @Override
    public void a(List<ChosenAudio> list) {
        screen.playSong(list.get(0).getUri());
    }

    @Override
    public void b(String string) {
    }
}
