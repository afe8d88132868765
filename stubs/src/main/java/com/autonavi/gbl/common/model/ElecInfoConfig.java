// Stand-in for the engine SDK.
package com.autonavi.gbl.common.model;

/** Electric vehicle settings of a route or guidance. */
public class ElecInfoConfig {
    public boolean charging;
}
