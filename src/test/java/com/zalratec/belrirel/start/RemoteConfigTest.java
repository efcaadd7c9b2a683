package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;

import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/** The config is asked for at most once an hour; its switches decide what is kept. */
@RunWith(AppRunner.class)
public class RemoteConfigTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void configIsAskedForAtMostHourlyAndItsSwitchesApply() {
        Backend.setConfig("{\"share_app\":{\"type\":0},\"ts_switch\":false}");
        Start.firstStart();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.pause().resume();
        Waits.idle(300);
        assertEquals(1, Backend.calls("/public/app").size());
        assertEquals("https://play.google.com/store/apps/details?id=com.example.audioreader", Start.prefs().getString("URLSHARE", ""));
        assertEquals("", Start.prefs().getString("OnLineTTS220807", null));

        HearManager.getInstance().lastTickTime -= 3600001L;
        main.pause().resume();
        Waits.until(() -> Backend.calls("/public/app").size() == 2, 5000);
    }
}
