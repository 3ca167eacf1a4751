/*
 * Reads the device's last known location from the platform LocationManager and wraps it as a
 * MenLargerReusable of latitude, longitude, fix time and accuracy. getLocation stores each fresh
 * fix through Util.storeLocation. When no fix is available it returns Util.getStoredLocation
 * instead, so callers may get an older position. Exceptions are logged, not thrown.
 */
package com.zalteza.zapr.basesdk;

import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

import com.zalteza.zapr.basesdk.PlusSamplesKeyboard.MenLargerReusable;

public class LocationFetcher {

    private static final String TAG = "LorleLio";

    /**
     * Get last known location from legacy location API
     */
    private static Location getLegacyLocation(Context context) {

        Location location = null;

        try {

            LocationManager locationManager =
                    (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

            if (locationManager == null) {
                return location;
            }

            // Fine permission selects the GPS provider and coarse permission the network provider.
            // The branches are exclusive, so with fine permission the network provider is never
            // asked, and with neither permission location stays null.
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                // Use the last GPS fix; return it right away if it is accurate enough
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                // Accuracy is in metres, so a fix within 500 m returns early. A fix with no
                // reported accuracy, or a worse one, is still kept and returned after logging.
                if (location != null && location.hasAccuracy() && location.getAccuracy() < 500) {

                    return location;

                }
            } else if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                    == PackageManager.PERMISSION_GRANTED) {

                location = locationManager
                        .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);

            }

            if (location != null) {
                Log.verbose(TAG, "Using location : Lat,Long: " + location
                        .getLatitude() + ", " + location
                        .getLongitude() + " ,Accuracy:" + location.getAccuracy());
            }

        } catch (Exception exc) {
            Log.error(TAG, "Error while fetching location using legacy location api");
            Log.logThrowable(exc);
        }
        return location;
    }

    /*
      Method to fetch location of this device
      using the legacy location API, falling back
      to the stored last known location
     */
    public static MenLargerReusable getLocation(Context context) {

        // Null is returned if an exception is thrown before this is assigned.
        MenLargerReusable locationInfo = null;

        try {


            Location location = getLegacyLocation(context);

            if (location != null) {
                // getTime is the fix's own time in epoch milliseconds, not the time of this call,
                // so an old cached fix keeps its old time.
                locationInfo = new MenLargerReusable(location
                        .getLatitude(), location
                        .getLongitude(), location
                        .getTime(), location.getAccuracy());

                // Update last known location
                Util.storeLocation(context, locationInfo);

            } else {
                locationInfo = Util.getStoredLocation(context);
            }

        } catch (Exception exc) {
            Log.error(TAG, "Error while getting location");
            Log.logThrowable(exc);
        }
        return locationInfo;
    }
}
