// Stand-in for the Umeng share SDK: the platform a share went to (the app only passes it on).
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
}
