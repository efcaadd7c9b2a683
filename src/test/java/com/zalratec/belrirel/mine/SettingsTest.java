package com.zalratec.belrirel.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.browse.Screens;
import com.zalratec.belrirel.dialog.CheckListDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.net.HttpManagetHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.H5Ac;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(AppRunner.class)
public class SettingsTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void mineTabShowsTheUserAndListeningTotalAndSharesTheConfiguredLink() {
        Backend.setConfig("{\"share_app\":{\"text\":\"Listen with me: \",\"url\":\"https://share.example/app\"}}");
        PrefsHelper.getInstance(TingShuApp.instance).putLong("ALLREAD", 2 * 60 * 60 * 1000L + 5);
        MainActivity main = openMine();
        // MainActivity's config refresh keeps the share text and link in the prefs.
        Waits.until(() -> "https://share.example/app".equals(
                PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences.getString("URLSHARE", "")), 5000);

        String id = HttpManagetHelper.getDeviceID().replace("-", "").substring(0, 6).toUpperCase();
        assertEquals(String.format(main.getString(R.string.user), id), text(main, R.id.userName));
        assertEquals(main.getString(R.string.hear_and_read) + "2" + main.getString(R.string.hour), text(main, R.id.totalRead));

        main.findViewById(R.id.myShare).performClick();
        Intent chooser = Screens.started(null);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("Listen with me: https://share.example/app", send.getStringExtra(Intent.EXTRA_TEXT));

        Waits.idle(100);
        main.findViewById(R.id.privacy).performClick();
        Intent policy = Screens.started(H5Ac.class);
        assertEquals("https://sites.google.com/view/example-app", policy.getStringExtra("link"));
    }

    @Test
    public void choosingSimplifiedChineseKeepsItAndRelabelsTheScreen() {
        ActivityController<MainActivity> controller = Screens.mainController();
        MainActivity main = controller.get();
        main.findViewById(R.id.mine).performClick();
        Waits.idle(300);
        main.findViewById(R.id.myLan).performClick();
        CheckListDialog languages = (CheckListDialog) ShadowDialog.getLatestDialog();
        Screens.rows(languages.recyclerView).get(1).performClick();
        Waits.until(() -> controller.get() != main, 3000);

        assertEquals("zh_cn", PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences.getString("YUYAN", ""));
        assertNotNull(Screens.withText(controller.get().getWindow().getDecorView(), "首页"));
    }

    @Test
    public void choosingFemaleBooksKeepsItAndPutsTheirPageFirstOnTheHomeTab() {
        ActivityController<MainActivity> controller = Screens.mainController();
        MainActivity main = controller.get();
        main.findViewById(R.id.mine).performClick();
        Waits.idle(300);
        main.findViewById(R.id.mySex).performClick();
        Screens.rows(((CheckListDialog) ShadowDialog.getLatestDialog()).recyclerView).get(1).performClick();
        Waits.until(() -> controller.get() != main, 3000);

        assertFalse(PrefsHelper.getInstance(TingShuApp.instance).sharedPreferences.getBoolean("SEXMAN", true));
        CustomTabLayout tabs = controller.get().findViewById(R.id.sliding);
        List<TextView> titles = Screens.all(tabs, TextView.class);
        assertEquals(main.getString(R.string.str_female_oriented), titles.get(0).getText().toString());
    }

    @Test
    public void dayNightItemFlipsTheStoredModeAndTheHomeOverlay() {
        MainActivity main = openMine();
        View overlay = main.findViewById(R.id.modedaynight);
        int before = overlay.getVisibility();
        String label = text(main, R.id.myMode);

        main.findViewById(R.id.myMode).performClick();
        assertNotEquals(before, overlay.getVisibility());
        assertNotEquals(label, text(main, R.id.myMode));
    }

    static MainActivity openMine() {
        MainActivity main = Screens.main();
        main.findViewById(R.id.mine).performClick();
        Waits.idle(300);
        return main;
    }

    static String text(MainActivity main, int id) {
        View view = main.findViewById(id);
        TextView text = view instanceof TextView ? (TextView) view : view.findViewById(R.id.endDesc);
        return text.getText().toString();
    }
}
