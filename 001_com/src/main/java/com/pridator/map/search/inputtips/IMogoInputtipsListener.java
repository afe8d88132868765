package com.pridator.map.search.inputtips;

import java.util.List;

/** Callback for input-tips results. */
public interface IMogoInputtipsListener {
    void onGetInputtips(List<MogoTip> tips);
}
