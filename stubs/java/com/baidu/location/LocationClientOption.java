// Stand-in for the Baidu location SDK (a device): the options LocationClient reads.
package com.baidu.location;

public class LocationClientOption {
	int scanSpan;

	public void setOpenGps(boolean openGps) {
	}

	public void setCoorType(String coorType) {
	}

	// a fix every scanSpan ms
	public void setScanSpan(int scanSpan) {
		this.scanSpan = scanSpan;
	}
}
