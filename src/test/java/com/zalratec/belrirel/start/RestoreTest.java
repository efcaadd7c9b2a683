package com.zalratec.belrirel.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.DispatchActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.reader.BookDao;

/** A link from another device carries its id; confirming loads that device's shelf here. */
@RunWith(AppRunner.class)
public class RestoreTest {
    private static final String OTHER = "b7e2c9d4-other-device";

    @Before
    public void setUp() throws Exception {
        Backend.start();
        Backend.reset();
        shelveOnOtherDevice("bk2001", "bk2003");
    }

    @Test
    public void linkOnAFreshInstallRestoresTheOtherShelfWhenTheGuideIsLeft() {
        DispatchActivity dispatch = open("listenxs://open/dev_copy_qz_" + OTHER);
        assertEquals("dev_copy_qz_" + OTHER, Start.prefs().getString("STATUS_SYNC", ""));
        Intent next = shadowOf(dispatch).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, next).setup().get();
        Start.tap(splash.findViewById(R.id.startApp));
        Waits.until(() -> shadowOf(splash).peekNextStartedActivity() != null, 8000);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(BookDao.isOnShelf("bk2001") && BookDao.isOnShelf("bk2003"));
        assertEquals("-1", Start.prefs().getString("STATUS_SYNC", ""));
        assertTrue(Backend.calls("/hotrec/newuser").get(0).contains("dev_id=" + OTHER));
    }

    @Test
    public void linkOnALaterStartAsksFirstAndRestoresOnConfirm() {
        Start.prefs().edit().putBoolean("STARTAPPFIRST", false).commit();
        DispatchActivity dispatch = open("listenxs://open/dev_copy_qz_" + OTHER);
        assertTrue(dispatch.dialog.isShowing());
        assertFalse(BookDao.isOnShelf("bk2001"));

        Start.tap(dispatch.dialog.getWindow().findViewById(R.id.tvConform));
        Waits.until(() -> !dispatch.dialog.isShowing(), 8000);
        assertTrue(BookDao.isOnShelf("bk2001") && BookDao.isOnShelf("bk2003"));
        assertEquals("-1", Start.prefs().getString("STATUS_SYNC", ""));
        assertTrue(dispatch.isFinishing());
    }

    @Test
    public void linkWithoutADeviceTagOrAfterARestoreIsIgnored() {
        assertTrue(open("listenxs://open/" + OTHER).isFinishing());
        assertEquals("", Start.prefs().getString("STATUS_SYNC", ""));

        Start.prefs().edit().putString("STATUS_SYNC", "-1").commit();
        DispatchActivity again = open("listenxs://open/dev_copy_qz_" + OTHER);
        assertTrue(again.isFinishing());
        assertEquals(null, shadowOf(again).getNextStartedActivity());
        assertEquals("-1", Start.prefs().getString("STATUS_SYNC", ""));
    }

    /** Opens the link as the browser hands it on: to the activity the manifest names for it. */
    private static DispatchActivity open(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(DispatchActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(DispatchActivity.class, intent.setClassName(target.activityInfo.packageName, target.activityInfo.name)).setup().get();
    }

    /** The other device keeps these books on its shelf, as its app posts them. */
    private static void shelveOnOtherDevice(String... bookIds) throws Exception {
        StringBuilder marks = new StringBuilder("[");
        for (String id : bookIds) {
            marks.append(marks.length() > 1 ? "," : "").append("{\"type\":0,\"zs_id\":\"").append(id).append("\",\"chapter\":2}");
        }
        String body = "{\"dev_id\":\"" + OTHER + "\",\"data\":" + org.json.JSONObject.quote(marks + "]") + "}";
        HttpURLConnection post = (HttpURLConnection) new URL("https://api.example/cloud/markup").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("deviceId", OTHER);
        try (OutputStream out = post.getOutputStream()) {
            out.write(body.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        post.disconnect();
    }
}
