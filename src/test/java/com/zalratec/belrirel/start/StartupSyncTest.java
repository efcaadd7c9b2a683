package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.utils.MiscUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;

import app.cache2.CacheManager;

/** The startup registration and the remote configuration, from the first start. */
@RunWith(AppRunner.class)
public class StartupSyncTest {

    /** Before the application starts, since it asks for the country itself. */
    @BeforeClass
    public static void server() {
        Backend.start();
        Backend.reset();
        Backend.setCountry("TW");
        Backend.setConfig("{\"praise_switch\":false}");
    }

    @Test
    public void firstStartRegistersTheDeviceAndKeepsWhatTheServerSends() {
        for (String key : new String[]{"KEY_WAKEUP", "KEY_BGMUSIC", "APPLIST"}) {
            CacheManager.getInstance().remove(key);
        }
        Start.firstStart();
        Waits.until(() -> CacheManager.getInstance().get("KEY_WAKEUP") != null
                && CacheManager.getInstance().get("KEY_BGMUSIC") != null
                && CacheManager.getInstance().get("APPLIST") != null, 8000);

        for (String path : new String[]{"/geoip", "/reg/devup", "/public/app", "/public/api", "/playlet/wakeup", "/audio/bgm-list"}) {
            assertEquals(path, 1, Backend.calls(path).size());
        }
        assertTrue(Backend.state().contains("\"registration\": {"));
        assertEquals("TW", MiscUtils.INSTANCE.getCachedValue());
        assertTrue(Start.prefs().getString("SYNC_APP", "").contains("\"v_code\":521450"));
        assertEquals("https://play.google.com/store/apps/details?id=com.listenxs.txsplayer", Start.prefs().getString("URLSHARE", ""));
        assertFalse(Start.prefs().getBoolean("GP_RATE_SWITCH", true));
        assertTrue(Start.prefs().getString("OnLineTTS220807", "").contains("x4_mingge"));
        assertNotNull(Start.prefs().getString("CONTENTESHARE", null));
    }
}
