/*
 * Tells the user about a share through toasts: one when sharing starts and one when it finishes,
 * built with the host activity's application context.
 */
package com.hr.share.wechat;

import com.hr.util.CommonUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.bean.SocializeEntity;
import com.umeng.socialize.controller.listener.SocializeListeners;

/**
 * 分享结果回调
 * 
 */
class SharePostListener implements SocializeListeners.SnsPostListener {
    final ShareCallbackActivity host;

    SharePostListener(ShareCallbackActivity host) {
        this.host = host;
    }

    @Override
    public void onStart() {
        CommonUtil.showToast(host.getApplicationContext(), "分享中");
    }

    @Override
    public void onComplete(SHARE_MEDIA platform, int status, SocializeEntity entity) {
        // Only status 200 counts as success, and every other value shows the failure toast.
        if (status == 200) {
            CommonUtil.showToast(host.getApplicationContext(), "分享成功");
        } else {
            CommonUtil.showToast(host.getApplicationContext(), "分享失败");
        }
    }
}
