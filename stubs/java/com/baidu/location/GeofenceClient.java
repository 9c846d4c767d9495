// Stand-in for the Baidu location SDK (a device): the geofence client, of which the app makes one.
package com.baidu.location;

import android.content.Context;

public class GeofenceClient {

	public GeofenceClient(Context context) {
	}
}
