/*
 * Keeps one process-wide helper that, on creation, picks an enabled provider, checks location
 * permission, seeds the stored location from the last known fix and then subscribes a listener for
 * continuous updates. Every fix, seeded or live, has its coordinates passed through
 * CoordinateConverter before being stored, and showLocation hands back whatever was stored last.
 * Provider enable and disable events are forwarded to an optional ProviderStateListener.
 * removeLocationUpdatesListener unsubscribes and drops the singleton, so the next getInstance
 * builds a fresh helper and subscribes again.
 */
package com.renraren.investmentmanager.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import java.util.List;

public class LocationHelper {

    private LocationManager locationManager;
    /**
     * Network is preferred over GPS; this stays null when neither is enabled, and in that case no
     * updates are requested.
     */
    private String provider;
    private Context context;
    /**
     * Null until a last known fix exists or the first update arrives, so callers of showLocation
     * must handle null.
     */
    private Location location;
    private ProviderStateListener isEnableListener;

    private static volatile LocationHelper instance;

    private LocationHelper(Context context, LocationManager locationManager) {
        this.context = context;
        this.locationManager = locationManager;
        getLocation();
    }

    /**
     * The arguments are used only when no instance exists; later calls return the existing helper
     * and ignore them.
     */
    public static LocationHelper getInstance(Context context, LocationManager locationManager){
        if (instance == null ) {
            synchronized(LocationHelper.class){
                if (instance ==null){
                    instance = new LocationHelper(context, locationManager);
                }
            }
        }
        return instance;
    }

    private void getLocation() {
        // Passing true returns only the providers that are currently enabled.
        List<String> providers = locationManager.getProviders(true);
        //获取网络定位信息
        if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            provider = LocationManager.NETWORK_PROVIDER;
        }
        //获取GPS定位信息
        else if (providers.contains(LocationManager.GPS_PROVIDER)) {
            provider = LocationManager.GPS_PROVIDER;
        }
        else {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // On Android 6.0 and later the helper gives up without subscribing unless fine or
            // coarse location is granted, and the check is not repeated for the life of this
            // instance, so permission must be granted before the first getInstance.
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        //判断是否具有定位权限
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
                == PackageManager.PERMISSION_GRANTED ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {

            //获取位置信息需要定位权限，否则会抛出异常
            Location local = locationManager.getLastKnownLocation(provider);
            if (local != null) {
                //重新获取位置信息后重新设置位置
                double[] mcj02 = CoordinateConverter.wgs84ToGcj02(local.getLongitude(), local.getLatitude());
                // Element 0 of the converted pair is written back as longitude and element 1 as
                // latitude, changing the Location object in place.
                local.setLatitude(mcj02[1]);
                local.setLongitude(mcj02[0]);
                setLocation(local);
            }


            // A minimum time of 0 ms and distance of 0 m asks for every update the provider
            // produces.
            locationManager.requestLocationUpdates(provider, 0, 0, locationListener);
        }
    }

    private void setLocation(Location location) {
        this.location = location;

    }

    LocationListener locationListener = new LocationListener() {
        // 位置发生改变后调用
        public void onLocationChanged(Location area) {
            //将WGS84坐标转换为GCJ02坐标后重新设置位置
            double[] mcj02 = CoordinateConverter.wgs84ToGcj02(area.getLongitude(), area.getLatitude());
            area.setLatitude(mcj02[1]);
            area.setLongitude(mcj02[0]);
            setLocation(area);

        }

        // provider失效时调用
        public void onProviderDisabled(String provider) {
            if (isEnableListener != null) {
                isEnableListener.isEnableListener();
            }
        }

        // provider启用时调用
        public void onProviderEnabled(String provider) {
            if (isEnableListener != null) {
                isEnableListener.isEnableListener();
            }
        }

        // 状态改变时调用
        public void onStatusChanged(String provider, int status,
                                    Bundle extras) {

        }
    };

    public void removeLocationUpdatesListener() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) !=
                    PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) !=
                            PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        if (null != locationManager) {
            // Clearing the singleton before unsubscribing means the next getInstance constructs a
            // new helper; when permission is missing, the early return above leaves both the
            // subscription and the instance in place.
            instance = null;
            locationManager.removeUpdates(locationListener);
        }
    }

    public void setIsEnableListener(ProviderStateListener isEnableListener) {
        this.isEnableListener = isEnableListener;
    }

    public interface ProviderStateListener {
        public void isEnableListener();
    }


    public Location showLocation() {
        return location;
    }
}
