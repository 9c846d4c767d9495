/*
 * WeChat share callback activity built on the share SDK's base class, holding a listener that
 * reports share progress with toasts.
 */
package com.hr.share.wechat;

import com.umeng.socialize.controller.listener.SocializeListeners;
import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 分享页面回调
 * 
 */
public class ShareCallbackActivity extends WXCallbackActivity {

    SocializeListeners.SnsPostListener postListener = new SharePostListener(this);
    
}
