package com.autonavi.auto.utils;

import com.autonavi.gbl.guide.model.ObtainInfo;

public class GuideUtil {

    /**
     * The guide service's answer to an obtainAsyncInfo request, as text.
     */
    public static String obtainAsyncInfo(ObtainInfo obtainInfo) {
        return "异步信息:\n请求ID:" + obtainInfo.requestId + "\n类型:" + obtainInfo.type;
    }
}
