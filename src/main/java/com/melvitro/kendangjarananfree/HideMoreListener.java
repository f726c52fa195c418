package com.melvitro.kendangjarananfree;

import android.content.DialogInterface;

class HideMoreListener implements DialogInterface.OnClickListener {
    final DrumScreen screen;

    HideMoreListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    public void onClick(DialogInterface dialoginterface, int i) {
        dialoginterface.dismiss();
        // 8 is View.GONE, so the player panel is removed from layout.
        screen.playerLinear.setVisibility(8);
    }
}
