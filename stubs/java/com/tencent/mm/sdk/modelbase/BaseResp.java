// Stand-in for the WeChat SDK's answer base type: the result code and text, and the answer's type.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {
	public int errCode;
	public String errStr;

	public abstract int getType();
}
