// Stand-in for the engine SDK: the paths of one route result.
package com.autonavi.gbl.common.path.result;

import java.util.ArrayList;
import java.util.List;

public class PathResult {
    private final List<VariantPathWrap> paths = new ArrayList<>();

    public PathResult(VariantPathWrap path) {
        paths.add(path);
    }

    public long getPathCount() {
        return paths.size();
    }

    public VariantPathWrap getPath(long index) {
        return paths.get((int) index);
    }

    public void delete() {
        paths.clear();
    }
}
