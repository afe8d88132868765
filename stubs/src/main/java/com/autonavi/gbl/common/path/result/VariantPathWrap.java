// Stand-in for the engine SDK: one planned path and how it is drawn.
package com.autonavi.gbl.common.path.result;

public class VariantPathWrap {
    public final long pathId;
    /** Metres. */
    public final long length;
    /** Seconds. */
    public final long travelTime;
    private boolean drawPath;
    private boolean drawPathCamera;
    private boolean drawPathTrafficLight;
    private boolean drawArrow;
    private boolean visible;
    private boolean trafficEventOpen;
    private boolean highLightRoadName;

    public VariantPathWrap(long pathId, long length, long travelTime) {
        this.pathId = pathId;
        this.length = length;
        this.travelTime = travelTime;
    }

    public void setMIsDrawPath(boolean value) {
        drawPath = value;
    }

    public void setMIsDrawPathCamera(boolean value) {
        drawPathCamera = value;
    }

    public void setMIsDrawPathTrafficLight(boolean value) {
        drawPathTrafficLight = value;
    }

    public void setMIsDrawArrow(boolean value) {
        drawArrow = value;
    }

    public void setMIsVisible(boolean value) {
        visible = value;
    }

    public void setMIsTrafficEventOpen(boolean value) {
        trafficEventOpen = value;
    }

    public void setMIsHighLightRoadName(boolean value) {
        highLightRoadName = value;
    }
}
