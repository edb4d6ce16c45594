package com.dream.ipm;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.dream.ipm.profession.CurrentLocation;

/**
 * CurrentLocation's lookup, off the main thread: the last known GPS and network positions are
 * turned into a province and city. Without the location permission the listener is told so.
 */
public class LocationRefreshTask implements Runnable {
    private final CurrentLocation location;

    public LocationRefreshTask(CurrentLocation location) {
        this.location = location;
    }

    @Override
    public void run() {
        if (!CurrentLocation.checkLocationPermission(location)) {
            CurrentLocation.getListener(location).onError("没有定位权限");
            return;
        }
        LocationManager manager = (LocationManager) CurrentLocation.getContext(location).getSystemService(Context.LOCATION_SERVICE);
        Location gps = null;
        Location net = null;
        try {
            gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        try {
            net = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        } catch (SecurityException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        CurrentLocation.handleLocation(location, gps, net);
    }
}
