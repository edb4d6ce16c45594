/*
 * Receives position updates for CurrentLocation and passes each fix to handleLocation as its first
 * position, with no second one. The provider status callbacks do nothing.
 */
package com.dream.ipm;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.dream.ipm.profession.CurrentLocation;

/**
 * A new position for CurrentLocation: it is turned into a province and city at once.
 */
public class LocationChangeListener implements LocationListener {
    private final CurrentLocation location;

    public LocationChangeListener(CurrentLocation location) {
        this.location = location;
    }

    @Override
    public void onLocationChanged(Location newLocation) {
        // LocationRefreshTask passes the network position in the second slot; here only the
        // reported fix is given.
        CurrentLocation.handleLocation(location, newLocation, null);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
