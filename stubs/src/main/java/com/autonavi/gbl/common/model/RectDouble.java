// Stand-in for the engine SDK.
package com.autonavi.gbl.common.model;

public class RectDouble {
}
