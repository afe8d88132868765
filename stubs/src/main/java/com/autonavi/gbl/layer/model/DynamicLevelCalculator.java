// Stand-in for the engine SDK.
package com.autonavi.gbl.layer.model;

/** A custom calculator of the dynamic map level. */
public interface DynamicLevelCalculator {
}
