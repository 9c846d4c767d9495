// Stand-in for the WeChat SDK's request base type (a billing service is not rebuilt here).
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {
}
