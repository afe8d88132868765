// Stand-in for the engine SDK.
package com.autonavi.gbl.layer.model;

public class DynamicLevelParam {
}
