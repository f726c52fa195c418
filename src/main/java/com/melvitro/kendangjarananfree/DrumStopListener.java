/*
 * Dialog button handler that calls c() on the drum screen's filePicker, then dismisses the clicked
 * dialog.
 */
package com.melvitro.kendangjarananfree;

import android.content.DialogInterface;

class DrumStopListener implements DialogInterface.OnClickListener {
    final DrumScreen screen;

    DrumStopListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    public void onClick(DialogInterface dialoginterface, int which) {
        screen.filePicker.c();
        dialoginterface.dismiss();
    }
}
