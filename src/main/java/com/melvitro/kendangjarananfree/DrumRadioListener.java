/*
 * Switches the drum pads between two styles when the radio selection changes. Each branch records
 * padMode on the screen, requests an interstitial through MainActivity, then reskins every pad.
 * Any other checked id changes nothing.
 */
package com.melvitro.kendangjarananfree;

import android.widget.Button;
import android.widget.RadioGroup;

class DrumRadioListener implements RadioGroup.OnCheckedChangeListener {
    final DrumScreen screen;

    DrumRadioListener(DrumScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        switch (checkedId) {
            case R.id.radio0:
                screen.padMode = 0;
                // The ad request comes before the reskin loop, so the pads change only after that
                // call returns.
                MainActivity.showInterstitialOrFallback(true, screen);

                for (int i = 0; i < screen.drumPads.length; i++) {
                    screen.drumPads[i].setBackgroundResource(R.drawable.button_press);
                }
                break;
            case R.id.radio1:
                screen.padMode = 1;
                // Mode 1 calls showInterstitial, while mode 0 calls showInterstitialOrFallback;
                // both pass true and the screen.
                MainActivity.showInterstitial(true, screen);
                for (int i = 0; i < screen.drumPads.length; i++) {
                    screen.drumPads[i].setBackgroundResource(R.drawable.button1);
                }
                break;
        }
    }
}
