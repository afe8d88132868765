// Stand-in for the engine SDK: hands out one live service per id.
package com.autonavi.gbl.servicemanager;

import com.autonavi.gbl.guide.GuideService;
import com.autonavi.gbl.pos.PosService;
import com.autonavi.gbl.pos.replay.PosReplayService;
import com.autonavi.gbl.route.RouteService;
import com.autonavi.gbl.search.SearchService;

import java.util.HashMap;
import java.util.Map;

public class ServiceMgr {
    private static final ServiceMgr INSTANCE = new ServiceMgr();
    private final Map<Integer, Object> services = new HashMap<>();

    public static ServiceMgr getServiceMgrInstance() {
        return INSTANCE;
    }

    /**
     * 9 position, 10 position replay, 11 search, 12 guide, 13 route; null for any other id.
     */
    public synchronized Object getBLService(int id) {
        return services.computeIfAbsent(id, key -> {
            switch (key) {
                case 9: return new PosService();
                case 10: return new PosReplayService();
                case 11: return new SearchService();
                case 12: return new GuideService();
                case 13: return new RouteService();
                default: return null;
            }
        });
    }

    public synchronized void removeBLService(int id) {
        services.remove(id);
    }

    public int bindPos2Guide(PosService posService, GuideService guideService) {
        return 0;
    }
}
