package com.hr.activity;

import android.app.AlertDialog;
import android.view.View;

class DismissDialogListener implements android.view.View.OnClickListener {
    final LogoActivity activity;
    final AlertDialog dialog;

    DismissDialogListener(LogoActivity logoactivity, AlertDialog alertdialog) {
        activity = logoactivity;
        dialog = alertdialog;
    }

    public void onClick(View view) {
        dialog.dismiss();
        activity.enterApp();
    }
}
