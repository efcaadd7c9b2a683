package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.dialog.OldAppDialog;
import com.zalratec.belrirel.dialog.UpdateDialog;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.cache2.CacheManager;

/** The prompts MainActivity opens from what the startup calls brought. */
@RunWith(AppRunner.class)
public class UpdatePromptTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        CacheManager.getInstance().remove("APPLIST");
    }

    /** The disk cache's folder outlives the test (FileUtils keeps the first one); a list left there would prompt in later tests. */
    @After
    public void tearDown() {
        CacheManager.getInstance().remove("APPLIST");
    }

    @Test
    public void newerVersionIsOfferedAndItsButtonOpensTheStore() {
        Backend.setVersionCode(521451);
        MainActivity main = Start.startToMain(Start.firstStart());

        UpdateDialog update = shown(UpdateDialog.class);
        assertTrue(Start.text(update.getWindow().getDecorView()).contains("新版本上线"));
        assertEquals(View.VISIBLE, update.closeView.getVisibility());
        Start.tap(update.titleView);
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.listenxs.txsplayer", store.getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void forcedUpdateCannotBeClosed() {
        Backend.setConfig("{\"app_info\":{\"v_code\":521460,\"v_type\":1}}");
        Start.startToMain(Start.firstStart());

        UpdateDialog forced = shown(UpdateDialog.class);
        assertEquals(View.GONE, forced.closeView.getVisibility());
        Start.tap(forced.closeView);
        forced.onBackPressed();
        assertTrue(forced.isShowing());
    }

    @Test
    public void updateOfAnUnknownTypeCanBeClosed() {
        Backend.setConfig("{\"app_info\":{\"v_code\":521460,\"v_type\":6}}");
        Start.startToMain(Start.firstStart());

        UpdateDialog update = shown(UpdateDialog.class);
        assertEquals(View.VISIBLE, update.closeView.getVisibility());
        Start.tap(update.closeView);
        assertFalse(update.isShowing());
    }

    @Test
    public void listedOldAppThatIsInstalledIsOfferedForUninstall() {
        PackageInfo old = new PackageInfo();
        old.packageName = "com.example.oldreader";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(old);
        Backend.setDeleteApps("com.example.notinstalled", "com.example.oldreader");
        SplashActivity splash = Start.firstStart();
        Waits.until(() -> CacheManager.getInstance().get("APPLIST") != null, 8000);
        Start.startToMain(splash);
        assertNull("same version: no update prompt", shownOrNull(UpdateDialog.class));

        OldAppDialog prompt = shown(OldAppDialog.class);
        Start.tap(prompt.downloadView);
        Intent uninstall = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_DELETE, uninstall.getAction());
        assertEquals("package:com.example.oldreader", uninstall.getDataString());
        assertFalse(prompt.isShowing());
        assertTrue(Start.prefs().getString("CHECK_DEL_APP", "").contains("com.example.oldreader"));
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        T dialog = shownOrNull(type);
        if (dialog == null) throw new AssertionError("no " + type.getSimpleName() + " showing");
        return dialog;
    }

    private static <T extends Dialog> T shownOrNull(Class<T> type) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(dialog) && dialog.isShowing()) return type.cast(dialog);
        }
        return null;
    }
}
