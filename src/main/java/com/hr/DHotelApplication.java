/*
 * Sets up process-wide services when the app starts: a location client with its listener, a
 * geofence client, the vibrator and the map SDK, and it also holds static state shared across the
 * app. The constructor stores the instance so that the static getters can reach a Context, and two
 * of those getters build their PackageHelper or ApplicationInfo once and then reuse it. The nested
 * listener writes each location result into preferences, or writes fallback values when no city
 * comes back. It stops the client after the first good fix or after more than four failed ones.
 * isAreaIdUnset reads the AREAID entry from the manifest metadata.
 */
package com.hr;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Vibrator;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.GeofenceClient;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.SDKInitializer;
import com.hr.entity.ShopCardEntity;
import com.hr.util.LogUtil;
import com.hr.util.PackageHelper;
import com.hr.util.PrefUtil;

import java.util.ArrayList;
import java.util.HashMap;

public class DHotelApplication extends Application {
    
    static final private float DEFAULT_SCALE = 0.75f;

    /**
     * Set in the constructor, so getAppContext and the getters built on it return null if called
     * before the Application object exists.
     */
    private static DHotelApplication instance = null;

    public static int currentMode = 1;

    public static int sessionCount = 0;
    public static ArrayList<ShopCardEntity> shopCards = new ArrayList<ShopCardEntity>();
    
    public static boolean enabled = true;
    public static int pendingCount = 0;
    public static HashMap<String,String> paramsCache = new HashMap<String,String>();
    
    private static PackageHelper packageHelper;
    
    
    /**
     * Counts failed fixes across callbacks and is only ever incremented, so the limit applies to
     * the whole process lifetime.
     */
    private int locateFailCount;
    public static LocationClient locationClient;
    public AreaLocationListener locationListener;
    public GeofenceClient geofenceClient;
    public Vibrator vibrator;
    
    
    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new LocationClient(getApplicationContext());     //声明LocationClient类
        locationListener = new AreaLocationListener();    //注册监听函数
        locationClient.registerLocationListener( locationListener );
        
        geofenceClient = new GeofenceClient(getApplicationContext());
        vibrator =(Vibrator)getApplicationContext().getSystemService(Context.VIBRATOR_SERVICE);
        SDKInitializer.initialize(this);
    }

    public DHotelApplication() {
        super();
        instance = this;
    }

    public static Context getAppContext() {
        return instance;
    }
    
    public static PackageHelper getPrefsHelper() {
        // Built on the first call with the package manager and returned on every later call.
        if (packageHelper == null) {
            packageHelper = new PackageHelper(getAppContext().getPackageManager());
        }
        return packageHelper;
    }

    static ApplicationInfo appInfo;

    public static ApplicationInfo getAppInfo() {
        try {
            // A cached value is returned at once. If the lookup throws NameNotFoundException, the
            // trace is printed, null is returned, and the lookup runs again on the next call.
            if (appInfo != null)
                return appInfo;

            appInfo = getAppContext().getPackageManager().getApplicationInfo(
                    getAppContext().getPackageName(), 16512);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appInfo;
    }

    public static boolean isAreaIdUnset() {
        // AREAID counts as unset when it is 0 or -1. For example, metadata with no AREAID key
        // yields the default 0, so the result is true.
        return getAppInfo().metaData.getInt("AREAID", 0) == 0
                || getAppInfo().metaData.getInt("AREAID", 0) == -1;
    }
    
    public class AreaLocationListener implements BDLocationListener {
        private static final String TAG = "DHotelApplication";
        /**
         * @param   location   返回的定位结果
         */
        @Override
        public void onReceiveLocation(BDLocation location) {
            // A null or empty city is treated as a failed fix, even if coordinates came back.
            if ( null == location.getCity() || location.getCity().equals("")) {
                locateFailCount++;
                PrefUtil.save("locationcity", "");
                PrefUtil.save("lon", "116.3");
                PrefUtil.save("lat", "39.9");
                PrefUtil.save("adress", "点击获取地址");
                // With the check above 4, the fifth failed callback is the one that stops the
                // client.
                if (null != locationClient && locateFailCount > 4 ) {
                    locationClient.stop();
                }
            } else {
                PrefUtil.save("province", location.getProvince());
                PrefUtil.save("locationcityid", location.getCityCode());
                PrefUtil.save("locationcity", location.getCity());
                // Numbers are saved as strings by concatenating with an empty string.
                PrefUtil.save("lon", "" + location.getLongitude());
                PrefUtil.save("lat", "" + location.getLatitude());
                PrefUtil.save("adress", location.getAddrStr());
                PrefUtil.save("district", location.getDistrict());
                // Location stops after the first fix that has a city.
                if (null != locationClient) {
                    LogUtil.log(TAG, "定位成功");
                    locationClient.stop();
                }
            }
        }
    }
}
