// Stand-in for the engine SDK.
package com.autonavi.gbl.guide.observer;

import com.autonavi.gbl.guide.model.SoundInfo;

public interface ISoundPlayObserver {
    default void onPlayTTS(SoundInfo soundInfo) {
    }
}
