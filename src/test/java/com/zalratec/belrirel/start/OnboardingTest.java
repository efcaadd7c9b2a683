package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.H5Ac;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/** The first-run guide, and the later start that moves on by itself. */
@RunWith(AppRunner.class)
public class OnboardingTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void guideKeepsTheChoicesAndStartOpensTheMainScreenInTheChosenScript() {
        SplashActivity splash = Start.firstStart();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.splashGuide).getVisibility());

        Start.tap(splash.findViewById(R.id.tvSexGirl));
        Start.tap(splash.findViewById(R.id.tvCn));
        assertFalse(Start.prefs().getBoolean("SEXMAN", true));
        assertEquals("zh_cn", Start.prefs().getString("YUYAN", ""));
        assertTrue(splash.findViewById(R.id.tvCn).isSelected());

        Intent policy = Start.tapAndNext(splash, R.id.policy);
        assertEquals(H5Ac.class.getName(), policy.getComponent().getClassName());
        assertEquals("https://policy.example/privacy", policy.getStringExtra("link"));
        H5Ac page = Robolectric.buildActivity(H5Ac.class, policy).setup().get();
        assertEquals("https://policy.example/privacy", shadowOf((WebView) page.findViewById(R.id.webv)).getLastLoadedUrl());

        MainActivity main = Start.startToMain(splash);
        assertTrue(splash.isFinishing());
        assertFalse(Start.prefs().getBoolean("STARTAPPFIRST", true));
        // Simplified script and the girls' books first.
        assertTrue(Start.text(main.findViewById(R.id.mainTab)).contains("首页"));
        assertTrue(Start.text(main.findViewById(R.id.sliding)).startsWith("女生"));
    }

    @Test
    public void laterStartSkipsTheGuideAndMovesOnAfterItsDelay() {
        Start.prefs().edit().putBoolean("STARTAPPFIRST", false).putInt("START_COUNT", 4).commit();
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, Start.launcher()).setup().get();
        assertEquals(View.GONE, splash.findViewById(R.id.splashGuide).getVisibility());
        assertEquals(5, Start.prefs().getInt("START_COUNT", 0));
        assertEquals(null, shadowOf(splash).peekNextStartedActivity());

        Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 5000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
