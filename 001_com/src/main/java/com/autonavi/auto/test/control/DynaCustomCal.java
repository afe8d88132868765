package com.autonavi.auto.test.control;

import com.autonavi.gbl.layer.model.DynamicLevelCalculator;

/**
 * The custom dynamic-level calculator that GuidePresenter hands to the route layer.
 */
public class DynaCustomCal implements DynamicLevelCalculator {
    private static final DynaCustomCal INSTANCE = new DynaCustomCal();

    public static DynaCustomCal getInstance() {
        return INSTANCE;
    }
}
