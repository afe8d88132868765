// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.model;

/** The answer to an AsyncInfo request. */
public class ObtainInfo {
    public long requestId;
    public int type;
}
