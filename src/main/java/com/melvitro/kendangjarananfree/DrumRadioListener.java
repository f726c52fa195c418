package com.melvitro.kendangjarananfree;

import android.widget.Button;
import android.widget.RadioGroup;

/**
 * Switches every drum pad between two background styles when a radio button is checked, and
 * records the choice in padMode.
 */
class DrumRadioListener implements RadioGroup.OnCheckedChangeListener {
    final DrumScreen screen;

    DrumRadioListener(DrumScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int i) {
        // Ids other than radio0 and radio1 fall through with no change to padMode or the pads.
        switch (i) {
            case R.id.radio0:
                screen.padMode = 0;
                // Mode 0 uses the fallback ad path while mode 1 calls showInterstitial, so both
                // cases trigger an ad before restyling.
                MainActivity.showInterstitialOrFallback(true, screen);

                for (int i2 = 0; i2 < screen.drumPads.length; i2++) {
                    screen.drumPads[i2].setBackgroundResource(R.drawable.button_press);
                }
                break;
            case R.id.radio1:
                screen.padMode = 1;
                MainActivity.showInterstitial(true, screen);
                for (int i2 = 0; i2 < screen.drumPads.length; i2++) {
                    screen.drumPads[i2].setBackgroundResource(R.drawable.button1);
                }
                break;
        }
    }
}
