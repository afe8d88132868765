/*
 * Declares an autocomplete search. The query and the listener come in through setters, and
 * requestInputtipsAsyn takes no arguments and returns nothing, so results can only arrive through
 * the listener.
 */
package com.pridator.map.search.inputtips;

import com.pridator.map.search.inputtips.query.MogoInputtipsQuery;

/** Input-tips (autocomplete) search. */
public interface IMogoInputtipsSearch {
    void setQuery(MogoInputtipsQuery query);

    void setInputtipsListener(IMogoInputtipsListener listener);

    void requestInputtipsAsyn();

    void destroy();
}
