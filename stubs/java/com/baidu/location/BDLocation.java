// Stand-in for the Baidu location SDK (a device): one fix; a null city is a failed fix.
package com.baidu.location;

public class BDLocation {
	private final double latitude;
	private final double longitude;
	private final String province;
	private final String city;
	private final String cityCode;
	private final String district;
	private final String addrStr;

	public BDLocation(double latitude, double longitude, String province, String city,
			String cityCode, String district, String addrStr) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.province = province;
		this.city = city;
		this.cityCode = cityCode;
		this.district = district;
		this.addrStr = addrStr;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getRadius() {
		// Always 0 in this stub, while the Baidu SDK gives the fix's accuracy radius in metres.
		return 0f;
	}

	public String getProvince() {
		return province;
	}

	public String getCity() {
		return city;
	}

	public String getCityCode() {
		return cityCode;
	}

	public String getDistrict() {
		return district;
	}

	public String getAddrStr() {
		return addrStr;
	}
}
