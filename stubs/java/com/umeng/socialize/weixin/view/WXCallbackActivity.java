// Stand-in for the Umeng share SDK: the screen WeChat returns a share result to, a plain Activity.
package com.umeng.socialize.weixin.view;

import android.app.Activity;

public class WXCallbackActivity extends Activity {
}
