/*
 * Finds the device's current latitude and longitude, turns them into a province and city, and
 * reports the result through an OnUpdateListener. refresh hands the work to a LocationRefreshTask
 * on a new thread. Outside code holding a CurrentLocation reaches the private permission check,
 * listener, context and update step only through the static bridge methods. An update first tries
 * the platform Geocoder, then falls back to an HTTP JSON geocoding lookup. Exactly one listener
 * callback, onUpdate or onError, ends each update.
 */
package com.dream.ipm.profession;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.os.Build;
import androidx.core.content.PermissionChecker;

import com.dream.ipm.AddressInfo;
import com.dream.ipm.LocationChangeListener;
import com.dream.ipm.LocationRefreshTask;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class CurrentLocation {

    private OnUpdateListener listener;
    private Context context;

    /**
     * Created once per instance with a reference back to this object, so it exists before any
     * refresh is started.
     */
    private final LocationListener locationListener = new LocationChangeListener(this);

    public CurrentLocation(Context context, OnUpdateListener updateListener){
        this.context = context;
        listener = updateListener;
    }

    /**
     * 刷新地理位置信息
     */
    public void refresh(){

        // Each call starts a separate thread and returns at once; nothing here stops two refreshes
        // from running at the same time.
        LocationRefreshTask task = new LocationRefreshTask(this);
        Thread thread = new Thread(task);
        thread.start();

    }

    /**
     * These static bridges expose private state and steps to code that holds a CurrentLocation.
     * handleLocation is the entry point that runs the whole update and reports the outcome to the
     * listener.
     */
    public static boolean checkLocationPermission(CurrentLocation loc){
        return loc.hasLocationPermission();
    }

    public static OnUpdateListener getListener(CurrentLocation loc){
        return loc.listener;
    }

    public static Context getContext(CurrentLocation loc){
        return loc.context;
    }

    public static void handleLocation(CurrentLocation loc, Location gpsLocation, Location netLocation){
        loc.updateLocation(gpsLocation, netLocation);
    }

    private void updateLocation(Location gpsLocation, Location netLocation){

        // A GPS fix takes priority over a network fix. If neither is present, an error is reported
        // and nothing more is done.
        double lat = 0, lon = 0;
        if(gpsLocation != null){
            lat = gpsLocation.getLatitude();
            lon = gpsLocation.getLongitude();
        }
        else if(netLocation != null){
            lat = netLocation.getLatitude();
            lon = netLocation.getLongitude();
        }
        else{
            listener.onError("无法获取地址信息");
            return;
        }

        // Platform reverse geocoding comes first. A null result (no Geocoder, an IOException or no
        // match) triggers the web lookup, which receives the coordinates as decimal strings, e.g.
        // 31.2304 becomes "31.2304".
        AddressInfo addrInfo = reverseGeocode(lat, lon);

        if(addrInfo == null) {
            addrInfo = GetAddr("" + lat, "" + lon);
        }

        if(addrInfo != null) {
            // When the result comes from the web fallback, only city is assigned, so province is
            // whatever AddressInfo holds by default.
            listener.onUpdate(lat, lon, addrInfo.province, addrInfo.city);
        }
        else {
            listener.onError("无法获取城市信息，请检查网络");
        }
    }

    private AddressInfo reverseGeocode(double lat, double lon){

        AddressInfo addrInfo = null;

        // A Geocoder with no backing service on the device makes isPresent false; returning null
        // here sends the caller to the web fallback.
        Geocoder geocoder = new Geocoder(context);
        boolean isPresent = Geocoder.isPresent();
        if(!isPresent){
            return null;
        }

        List<Address> listAddress = null;
        try {
            // Asks for at most one match. An IOException is turned into a null list, which also
            // leads to the web fallback.
            listAddress = geocoder.getFromLocation(lat, lon, 1);
        } catch (IOException e) {
            listAddress = null;
            e.printStackTrace();
        }

        if (listAddress != null && listAddress.size() > 0) {

            addrInfo = new AddressInfo(this, null);

            // If there were several entries the last one would win. Because a non-empty list
            // always yields a non-null AddressInfo, null admin area or locality values are passed
            // on as they are and do not trigger the fallback.
            for (int i = 0; i < listAddress.size(); i++) {
                Address address = listAddress.get(i);
                addrInfo.province = address.getAdminArea();
                addrInfo.city = address.getLocality();
            }
        }

        return addrInfo;
    }

    private boolean hasLocationPermission(){

        boolean hasPermission = false;

        // Stays 0 if the package lookup fails. Since 0 is below M, checkPermission then takes the
        // PermissionChecker branch on newer devices.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        // Either fine or coarse location is enough. The coarse check runs only when fine is not
        // granted.
        hasPermission = checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, targetSdkVersion) ||
                checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, targetSdkVersion);

        return hasPermission;
    }

    /**
     * Below Android 6.0, permissions are granted at install, so the result is true. On newer
     * devices, an app targeting 6.0 or later asks Context.checkSelfPermission, which exists only
     * from API 23 and is reached only there. Older targets use PermissionChecker, which also
     * consults app-op state for apps on legacy permission handling.
     */
    private boolean checkPermission(String perm, int targetVersion){
        boolean hasPermission = false;
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.M){ // below Android M (6.0)
            hasPermission = true;
        }
        else if(targetVersion >= Build.VERSION_CODES.M){
            hasPermission = (context.checkSelfPermission(perm) == PackageManager.PERMISSION_GRANTED);
        }
        else {
            hasPermission = PermissionChecker.checkSelfPermission(context, perm) == PackageManager.PERMISSION_GRANTED;
        }
        return hasPermission;
    }

    /**
     * Requests the JSON geocoding endpoint for the given coordinates and joins every response line
     * into one string; line breaks are dropped, which JSON parsing tolerates. It takes
     * results[0].address_components and returns the short_name of the first component whose types
     * include "locality", as city only. An empty results array, a missing key or malformed JSON
     * throws JSONException, which is caught and gives null, as do URL and I/O failures.
     */
    public static AddressInfo GetAddr(String strLati, String strtLong) {
        String url = String.format("http://maps.google.com/maps/api/geocode/json?latlng=%s,%s&language=zh-CN&sensor=true", strLati, strtLong);
        URL myURL = null;
        URLConnection httpsConn = null;
        try {
            myURL = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
            return null;
        }
        try {
            httpsConn = myURL.openConnection();
            if (httpsConn != null) {
                InputStreamReader insr = new InputStreamReader(httpsConn.getInputStream(), "UTF-8");
                BufferedReader br = new BufferedReader(insr);
                String data = "";
                String line = null;
                try {
                    while ((line = br.readLine()) != null) {
                        data += line;
                    }
                } finally {
                    // Closing the outer reader in finally releases the connection's stream even
                    // when reading fails partway.
                    insr.close();
                }

                JSONTokener jsonParser = new JSONTokener(data);
                try {
                    JSONObject resJson = (JSONObject) jsonParser.nextValue();
                    if (resJson == null) {
                        return null;
                    }
                    JSONArray ary = resJson.getJSONArray("results");
                    if (ary == null) {
                        return null;
                    }
                    JSONObject entry = ary.getJSONObject(0);
                    if (entry == null) {
                        return null;
                    }
                    ary = entry.getJSONArray("address_components");
                    if (ary == null) {
                        return null;
                    }
                    for (int i = 0; i < ary.length(); i++) {
                        entry = ary.getJSONObject(i);
                        if (entry == null) {
                            continue;
                        }

                        JSONArray types = entry.getJSONArray("types");
                        if (types == null) {
                            continue;
                        }
                        for (int j = 0; j < types.length(); j++) {
                            String strType = types.getString(j);
                            if (strType.equals("locality")) {
                                AddressInfo addrInfo = new AddressInfo((CurrentLocation) null, null);
                                addrInfo.city = entry.getString("short_name");
                                return addrInfo;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Callbacks run on whichever thread performs the update, not necessarily the UI thread.
     */
    public interface OnUpdateListener {
        void onUpdate(double lat, double lon, String province, String city);
        void onError(String error);
    }

}
