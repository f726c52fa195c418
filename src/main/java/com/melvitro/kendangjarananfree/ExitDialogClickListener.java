/*
 * Closes the dialog, finishes the activity, then ends the process.
 */
package com.melvitro.kendangjarananfree;

import android.app.Dialog;
import android.view.View;

class ExitDialogClickListener implements View.OnClickListener {
    final MainActivity activity;
    final Dialog dialog;

    ExitDialogClickListener(MainActivity mainActivity, Dialog dialog) {
        this.activity = mainActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        if (!activity.isFinishing()) {
            dialog.dismiss();
            activity.finish();

            // System.exit stops the process, so static state such as SoundPlayer.instance and the
            // ad fields is discarded as well.
            System.exit(0);
        }
    }
}
