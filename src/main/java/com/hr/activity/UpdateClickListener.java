/*
 * Starts the app update download when the update button is tapped.
 */
package com.hr.activity;

import android.app.AlertDialog;
import android.view.View;

import com.hr.util.CommonUtil;
import org.apache.commons.lang3.StringUtils;

class UpdateClickListener implements android.view.View.OnClickListener {
    final LogoActivity activity;
    final AlertDialog dialog;

    UpdateClickListener(LogoActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    public void onClick(View view) {
        // Shows a toast and does nothing else while the activity reports that a download is in
        // progress.
        if (activity.isDownloading) {
            CommonUtil.showToast(activity.context, "\u6B63\u5728\u4E0B\u8F7D...");
            return;
        }
        if (!StringUtils.isBlank(activity.updateUrl)) {
            // With a non-blank updateUrl, the download starts, the dialog is dismissed if it is
            // showing, and the activity is finished.
            activity.downloadApk(activity.updateUrl);
            CommonUtil.showToast(activity.context, "\u5DF2\u5F00\u59CB\u4E0B\u8F7D\u6700\u65B0\u7248App\uFF01");
            if (dialog != null && dialog.isShowing())
                dialog.dismiss();
            activity.finish();
            return;
        } else {
            // A null, empty or whitespace-only updateUrl only shows an error toast.
            CommonUtil.showToast(activity.context, "\u4E0B\u8F7D\u51FA\u73B0\u9519\u8BEF");
            return;
        }
    }
}
