package com.zalratec.belrirel.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Where the splash sends a tapped push, by its type; what it does with one it can't read. */
@RunWith(AppRunner.class)
public class PushRoutingTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        prefs().edit().putBoolean("STARTAPPFIRST", false).commit();
    }

    @Test
    public void homepageShelfAndUnusableDetailOpenTheirTabs() {
        assertEquals(0, routedTab("type", "homepage"));
        assertEquals(2, routedTab("landing_page", "shelf"));
        assertEquals(0, routedTab("type", "detail"));
        assertEquals(0, routedTab("type", "no_such_page"));

        Intent shelf = route(splash(push("type", "shelf")));
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shelf).setup().get();
        assertEquals(2, ((ViewPager2) main.findViewById(R.id.mainPager)).getCurrentItem());
    }

    @Test
    public void pushWithoutPushFieldsOrOnAFirstStartIsAnOrdinaryStart() {
        Bundle mail = new Bundle();
        mail.putString("utm_source", "mail");
        SplashActivity later = splash(mail);
        assertFalse(later.isFinishing());
        assertEquals(View.GONE, later.findViewById(R.id.splashGuide).getVisibility());

        prefs().edit().putBoolean("STARTAPPFIRST", true).commit();
        SplashActivity first = splash(push("type", "shelf"));
        assertFalse(first.isFinishing());
        assertEquals(View.VISIBLE, first.findViewById(R.id.splashGuide).getVisibility());
        assertNull(shadowOf(first).getNextStartedActivity());
    }

    private static int routedTab(String key, String value) {
        Intent main = route(splash(push(key, value)));
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        return main.getIntExtra("POSITION", -1);
    }

    private static Intent route(SplashActivity splash) {
        assertTrue(splash.isFinishing());
        return shadowOf(splash).getNextStartedActivity();
    }

    private static SplashActivity splash(Bundle push) {
        Intent tap = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).putExtra("push_raw_data", push);
        return Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
    }

    private static Bundle push(String key, String value) {
        Bundle data = new Bundle();
        data.putString("push_id", "p-" + value);
        data.putString(key, value);
        return data;
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).preferences;
    }
}
