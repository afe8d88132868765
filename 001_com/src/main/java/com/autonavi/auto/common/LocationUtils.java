/*
 * Runs one GPS listener shared by all callers. The first initLocation requests updates every 1000
 * ms with no minimum distance, delivered on the main looper. Each fix is converted, stored as the
 * latest sample, pushed to LocationInstrument and then signalled to the callbacks, which read it
 * back through getLocSignData. CommonUtil.init must have run first, because the location manager
 * is taken from its context. stopLocation ends the updates but keeps the callbacks, so a later
 * initLocation resumes them.
 */
package com.autonavi.auto.common;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.autonavi.gbl.pos.model.LocSignData;
import com.pridator.map.impl.amap.utils.ObjectUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Listens to Android's GPS fixes once initLocation is called. Each fix becomes the latest
 * LocSignData, goes to LocationInstrument and then to every registered callback.
 */
public class LocationUtils {
    private static final LocationUtils INSTANCE = new LocationUtils();
    private final List<LocationCallback> mCallbacks = new ArrayList<>();
    private LocationManager mLocationManager;
    private LocSignData mLocSignData;

    public interface LocationCallback {
        void onLocationUpdate();
    }

    private final LocationListener mListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            // The satellite count comes from the fix's extras under "satellites"; a fix with no
            // extras, or without that key, gives 0.
            int satellites = location.getExtras() == null ? 0 : location.getExtras().getInt("satellites");
            mLocSignData = ObjectUtils.fromLocation(location, satellites);
            LocationInstrument.getInstance().onLocationChange(mLocSignData);
            // Iterates over a copy, so a callback may unregister itself or add another without a
            // ConcurrentModificationException.
            for (LocationCallback callback : new ArrayList<>(mCallbacks)) {
                callback.onLocationUpdate();
            }
        }
    };

    public static LocationUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Registers the callback and starts listening, unless already listening. Needs the
     * ACCESS_FINE_LOCATION permission.
     */
    public void initLocation(LocationCallback callback) {
        if (!mCallbacks.contains(callback)) {
            mCallbacks.add(callback);
        }
        if (mLocationManager == null) {
            mLocationManager = (LocationManager) CommonUtil.getContext().getSystemService(Context.LOCATION_SERVICE);
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 0, mListener,
                    Looper.getMainLooper());
        }
    }

    /**
     * The latest sample, or null before the first fix.
     */
    public LocSignData getLocSignData() {
        return mLocSignData;
    }

    public void stopLocation() {
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(mListener);
            // Cleared so that the next initLocation registers the listener again.
            mLocationManager = null;
        }
    }

    public void unregisterLocationCallback(LocationCallback callback) {
        mCallbacks.remove(callback);
    }
}
