/*
 * On click, dismisses the given dialog and then lets LogoActivity enter the app.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
    final LogoActivity activity;
    final AlertDialog dialog;

    DismissDialogListener(LogoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.enterApp();
    }
}
