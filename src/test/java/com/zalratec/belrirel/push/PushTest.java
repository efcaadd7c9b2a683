package com.zalratec.belrirel.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.fcm.PushMessagingService;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.SplashActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;


/** FCM hands the app a token or a message; a message's notification opens what it names. */
@RunWith(AppRunner.class)
public class PushTest {
    private Application app;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        prefs().edit().putBoolean("STARTAPPFIRST", false).commit();
    }

    @Test
    public void tokenIsUploadedOnceAndAgainWhenItChanges() {
        newToken("fcm-token-1");
        Waits.until(() -> "fcm-token-1".equals(prefs().getString("FCM_TOKEN_UPLOADED_20260821", "")), 8000);
        newToken("fcm-token-1");
        Waits.idle(500);
        assertEquals(1, Backend.calls("/push/upload-token").size());

        newToken("fcm-token-2");
        Waits.until(() -> "fcm-token-2".equals(prefs().getString("FCM_TOKEN_UPLOADED_20260821", "")), 8000);
        assertEquals(2, Backend.calls("/push/upload-token").size());
        assertTrue(Backend.state().contains("\"token\": \"fcm-token-2\""));
    }

    @Test
    public void detailMessageShowsANotificationWhoseTapOpensTheBook() {
        Bundle message = new Bundle();
        message.putString("type", "detail");
        message.putString("book_id", "bk1001");
        message.putString("title", "青嵐劍錄更新了");
        message.putString("body", "第十二章已上架");
        deliver(message);

        Notification shown = notification();
        assertEquals("fcm_push_channel", shown.getChannelId());
        assertEquals("青嵐劍錄更新了", shown.extras.getString(Notification.EXTRA_TITLE));
        Intent tap = shadowOf(shown.contentIntent).getSavedIntent();
        assertEquals(SplashActivity.class.getName(), tap.getComponent().getClassName());

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, tap).setup().get();
        assertTrue(splash.isFinishing());
        // The book's page, over the main screen (newest first).
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals(BookInfoActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("bk1001", detail.getStringExtra("ID"));
        assertEquals("push", detail.getStringExtra("from"));
        BookInfoActivity book = Robolectric.buildActivity(BookInfoActivity.class, detail).setup().get();
        Waits.until(() -> book.book != null, 8000);
        assertEquals("bk1001", book.book._id);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void notificationOnlyMessageWithNestedDataStillNamesItsBook() {
        Bundle message = new Bundle();
        message.putString("data", "{\"type\":\"book_detail\",\"book_id\":\"bk2001\"}");
        message.putString("gcm.notification.title", "錦繡醫女");
        message.putString("gcm.notification.body", "新章節");
        deliver(message);

        Notification shown = notification();
        assertEquals("錦繡醫女", shown.extras.getString(Notification.EXTRA_TITLE));
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, shadowOf(shown.contentIntent).getSavedIntent()).setup().get();
        Intent detail = shadowOf(splash).getNextStartedActivity();
        assertEquals("bk2001", detail.getStringExtra("ID"));
        assertEquals("錦繡醫女", detail.getStringExtra("NAME"));
    }

    @Test
    public void messageWithNothingToShowOrWithoutNotificationPermissionIsDropped() {
        Bundle blank = new Bundle();
        blank.putString("type", "  ");
        blank.putString("title", "");
        deliver(blank);

        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        Bundle detail = new Bundle();
        detail.putString("type", "detail");
        detail.putString("book_id", "bk1001");
        deliver(detail);
        Waits.idle(500);
        assertEquals(0, shadowOf(manager()).getAllNotifications().size());
    }

    private void newToken(String token) {
        Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN).setClass(app, PushMessagingService.class)
                .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
        Robolectric.buildService(PushMessagingService.class, intent).create().startCommand(0, 1);
    }

    private void deliver(Bundle message) {
        message.putString("from", "/topics/all_users");
        Intent intent = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).setClass(app, PushMessagingService.class)
                .putExtras(message);
        Robolectric.buildService(PushMessagingService.class, intent).create().startCommand(0, 1);
    }

    private Notification notification() {
        Waits.until(() -> shadowOf(manager()).getAllNotifications().size() == 1, 8000);
        return shadowOf(manager()).getAllNotifications().get(0);
    }

    private NotificationManager manager() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    private static SharedPreferences prefs() {
        return (SharedPreferences) PrefsHelper.getInstance(TingShuApp.appContext).preferences;
    }
}
