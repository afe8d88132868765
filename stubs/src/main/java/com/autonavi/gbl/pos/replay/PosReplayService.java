// Stand-in for the engine SDK: replays recorded positions into a position service.
package com.autonavi.gbl.pos.replay;

import com.autonavi.gbl.pos.PosService;

public class PosReplayService {
    private PosService posService;
    private int replaySpeedTime;
    private String locPath;
    private String state = "idle";

    public void setPosService(PosService posService) {
        this.posService = posService;
    }

    public void setReplaySpeedTime(int replaySpeedTime) {
        this.replaySpeedTime = replaySpeedTime;
    }

    public void setLocPath(String locPath) {
        this.locPath = locPath;
    }

    /**
     * Only state changes; no recorded positions reach the position service, unlike the engine's
     * replay.
     */
    public void start() {
        state = "started";
    }

    public void pause() {
        state = "paused";
    }

    public void resume() {
        state = "resumed";
    }

    public void stop() {
        state = "stopped";
    }

    public String getState() {
        return state;
    }
}
