// Stand-in for the WeChat SDK's pay request: the server's pay parameters and the app's extData.
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
	public String appId;
	public String prepayId;
	public String nonceStr;
	public String timeStamp;
	public String sign;
	public String extData;
}
