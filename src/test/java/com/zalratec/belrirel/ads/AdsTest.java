package com.zalratec.belrirel.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.listenxs.txsplayer.R;
import com.tradplus.ads.open.interstitial.TPInterstitial;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import ads.interstitial.InterstitialAdManager;

@RunWith(AppRunner.class)
public class AdsTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void startPassesTheSplashAdOnNoFillAndAReturnFromTheBackgroundStaysOnTheScreen() {
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)).setup();
        Waits.idle(500);

        splash.get().findViewById(R.id.startApp).performClick();
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup();
        splash.pause().stop().destroy();
        Waits.idle(500);
        // the interstitial is loaded once TradPlus is up; the network has nothing to show
        assertNotNull(InterstitialAdManager.getInstance().interstitial);
        shadowOf(main.get()).clearNextStartedActivities();

        int loads = interstitialLoads();
        main.pause().stop();
        main.restart().resume();
        assertEquals(loads + 1, interstitialLoads());
        Waits.idle(100);
        assertFalse(startedSplash(main.get()));
        assertFalse(main.get().isFinishing());
        assertFalse(InterstitialAdManager.getInstance().adShowing);
    }

    @Test
    public void interstitialWaitsSixtySecondsAfterAShowAndNeverOverlapsOne() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        InterstitialAdManager manager = InterstitialAdManager.getInstance();
        ReadyInterstitial ad = new ReadyInterstitial(activity);
        manager.interstitial = ad;

        assertTrue(manager.canShowInterstitial());
        assertTrue(manager.showInterstitial(activity, "mob_insert_back_show", true, null));
        assertEquals(1, ad.shows);
        assertFalse(manager.showInterstitial(activity, "mob_insert_back_show", true, null));

        setLastShow(System.currentTimeMillis() - 60_000);
        assertTrue(manager.canShowInterstitial());
        manager.adShowing = true;
        assertFalse(manager.canShowInterstitial());
        manager.adShowing = false;

        // a last show in the future (clock set back) restarts the gap from now
        setLastShow(System.currentTimeMillis() + 3_600_000);
        assertFalse(manager.canShowInterstitial());
        assertFalse(manager.canShowInterstitial());
        assertTrue(lastShow() <= System.currentTimeMillis());
    }

    @Test
    public void returnFromTheBackgroundWithAnAdReadyShowsItOverTheScreenThePersonWasOn() {
        PrefsHelper.get(TingShuApp.instance).putBoolean("STARTAPPFIRST", false);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Waits.idle(500);
        ReadyInterstitial ad = new ReadyInterstitial(main.get());
        InterstitialAdManager.getInstance().interstitial = ad;
        shadowOf(main.get()).clearNextStartedActivities();

        // going to another screen of the app and back is no return from the background
        main.pause();
        ActivityController<Activity> other = Robolectric.buildActivity(Activity.class).setup();
        main.stop();
        other.pause();
        main.restart().resume();
        other.stop().destroy();
        assertFalse(startedSplash(main.get()));

        main.pause().stop();
        main.restart().resume();
        Intent open = shadowOf(main.get()).getNextStartedActivity();
        assertNotNull(open);
        assertEquals(SplashActivity.class.getName(), open.getComponent().getClassName());

        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, open);
        shadowOf(splash.get()).setIsTaskRoot(false);
        main.pause();
        splash.setup();
        main.stop();
        Waits.until(() -> splash.get().isFinishing(), 3000);
        assertEquals(1, ad.shows);
        assertFalse(main.get().isFinishing());
    }

    static final class ReadyInterstitial extends TPInterstitial {
        int shows;

        ReadyInterstitial(Context context) {
            super(context, "ready");
        }

        @Override
        public boolean isReady() {
            return true;
        }

        @Override
        public void showAd(Activity activity, String sceneId) {
            shows++;
        }
    }

    private static boolean startedSplash(Activity activity) {
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (i.getComponent() != null && SplashActivity.class.getName().equals(i.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }

    private static int interstitialLoads() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TPInterstitial")) {
            if (item.msg.startsWith("loadAd")) n++;
        }
        return n;
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) PrefsHelper.get(TingShuApp.instance).prefs;
    }

    private static void setLastShow(long time) {
        prefs().edit().putLong("TIMEINTER", time).commit();
    }

    private static long lastShow() {
        return prefs().getLong("TIMEINTER", 0L);
    }
}
