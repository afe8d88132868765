package com.autonavi.auto.common;

import com.autonavi.gbl.pos.model.LocSignData;

/**
 * Passes each location sample it is handed to its one listener.
 */
public class LocationInstrument {
    private static final LocationInstrument INSTANCE = new LocationInstrument();
    private OnLocationChangeListener mListener;

    public interface OnLocationChangeListener {
        void onLocationChange(LocSignData data);
    }

    public static LocationInstrument getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the listener; null removes it.
     */
    public void setOnLocationChangeListener(OnLocationChangeListener listener) {
        mListener = listener;
    }

    public void onLocationChange(LocSignData data) {
        if (mListener != null) {
            mListener.onLocationChange(data);
        }
    }
}
