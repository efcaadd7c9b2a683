package com.zalratec.belrirel.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.CallPauseAc;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

@RunWith(AppRunner.class)
public class CallsAndPowerTest {
    private final Hear hear = new Hear();
    private final Application app = RuntimeEnvironment.getApplication();
    private final HearManager state = HearManager.getInstance();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @After
    public void tearDown() {
        hear.end();
    }

    private ActivityController<BookInfoActivity> listenAndOpenMore() {
        ActivityController<BookInfoActivity> page = Hear.detailPage("bk1001");
        page.get().findViewById(R.id.hear).performClick();
        Dialog player = ShadowDialog.getLatestDialog();
        hear.until(() -> !state.isPause, 8000);
        player.findViewById(R.id.rl_more).performClick();
        return page;
    }

    @Test
    public void withCallPauseOnARingingCallPausesTheNarrationAndItGoesOnAfterTheCall() {
        BookInfoActivity page = listenAndOpenMore().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_call_stop).performClick();
        ActivityController<CallPauseAc> screen = Robolectric.buildActivity(CallPauseAc.class, shadowOf(page).getNextStartedActivity()).setup();
        CallPauseAc callPause = screen.get();
        callPause.findViewById(R.id.iv_switch).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(callPause).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_PHONE_STATE, asked.requestedPermissions[0]);
        screen.pause();
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        callPause.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        screen.resume();
        assertTrue(((SharedPreferences) PrefsHelper.getInstance(app).prefs).getBoolean("CallPause091202", false));

        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertTrue(state.isPause);
        phone(TelephonyManager.EXTRA_STATE_IDLE);
        assertFalse(state.isPause);

        callPause.findViewById(R.id.iv_switch).performClick();
        screen.pause().resume();
        phone(TelephonyManager.EXTRA_STATE_RINGING);
        assertFalse(state.isPause);
    }

    @Test
    public void thePowerSavingSheetOpensTheHelpPageAndBatterySettingsAndClosesOnceListeningMayRunInTheBackground() {
        ActivityController<BookInfoActivity> page = listenAndOpenMore();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_bg_stop).performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.tvSolve).performClick();
        Intent first = shadowOf(app).getNextStartedActivity();
        Intent second = shadowOf(app).getNextStartedActivity();
        Intent help = first.getAction() == null ? first : second;
        Intent settings = help == first ? second : first;
        assertEquals(51, help.getIntExtra("type", 0));
        assertTrue(help.getStringExtra("link").startsWith("https://service.example/help/fixstop?language=zh_tw&devMaker="));
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, settings.getAction());

        page.pause();
        shadowOf(app.getSystemService(PowerManager.class)).setIgnoringBatteryOptimizations(app.getPackageName(), true);
        page.resume();
        hear.play(1500);
        assertFalse(sheet.isShowing());
    }

    private void phone(String callState) {
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, callState));
        hear.play(1000);
    }
}
