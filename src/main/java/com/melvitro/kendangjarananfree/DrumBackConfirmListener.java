/*
 * Dialog button handler that asks the drum screen for its next permission request, then dismisses
 * the clicked dialog.
 */
package com.melvitro.kendangjarananfree;

import android.content.DialogInterface;

class DrumBackConfirmListener implements DialogInterface.OnClickListener {
    final DrumScreen screen;

    DrumBackConfirmListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    public void onClick(DialogInterface dialoginterface, int which) {
        screen.requestNextPermission();
        dialoginterface.dismiss();
    }
}
