package com.autonavi.auto.presenter;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.autonavi.auto.common.CommonUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NaviManagerTest {
    private final NaviManager manager = NaviManager.getInstance();

    @Before
    public void setUp() {
        CommonUtil.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        manager.uninit();
    }

    @Test
    public void initStartsTheEngineAndUninitStopsIt() {
        assertTrue(manager.init());
        assertTrue(manager.isInitSuccess());
        manager.uninit();
        assertFalse(manager.isInitSuccess());
        assertFalse(manager.controlRoute(17, "1"));
    }
}
