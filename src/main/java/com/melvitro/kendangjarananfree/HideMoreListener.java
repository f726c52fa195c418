/*
 * Dialog button handler that dismisses the dialog, then sets the drum screen's playerLinear view
 * to GONE so it no longer takes layout space.
 */
package com.melvitro.kendangjarananfree;

import android.content.DialogInterface;
import android.view.View;

class HideMoreListener implements DialogInterface.OnClickListener {
    final DrumScreen screen;

    HideMoreListener(DrumScreen drumscreen) {
        screen = drumscreen;
    }

    public void onClick(DialogInterface dialoginterface, int which) {
        dialoginterface.dismiss();
        screen.playerLinear.setVisibility(View.GONE);
    }
}
