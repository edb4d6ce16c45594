package com.dream.ipm;

import android.location.Address;

import com.dream.ipm.profession.CurrentLocation;

/**
 * The province and city CurrentLocation found for a position, taken from an Address when one is
 * given, else filled in by the caller.
 */
public class AddressInfo {
    public String province;
    public String city;

    public AddressInfo(CurrentLocation location, Address address) {
        if (address != null) {
            province = address.getAdminArea();
            city = address.getLocality();
        }
    }
}
