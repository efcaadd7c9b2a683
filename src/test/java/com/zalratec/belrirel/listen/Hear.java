package com.zalratec.belrirel.listen;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.hearing.HearService;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.hearing.TtsPlaybackManager;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import player2.MusicPlayer;

/**
 * The listening service as Android runs it for the app: every intent the app starts HearService with reaches
 * one service instance (created on the first), in order.
 */
public final class Hear {
    private ServiceController<HearService> controller;
    private int startId;

    private static void clear(Class<?> holder, String name) {
        try {
            Field field = holder.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static BookInfoActivity openDetail(String bookId) {
        return detailPage(bookId).get();
    }

    static ActivityController<BookInfoActivity> detailPage(String bookId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class)
                .putExtra("ID", bookId).putExtra("NAME", bookId).putExtra("from", "test");
        ActivityController<BookInfoActivity> page = Robolectric.buildActivity(BookInfoActivity.class, intent).setup();
        Waits.until(() -> page.get().book != null, 8000);
        return page;
    }

    /** Taps row position of the list in the dialog shown last. */
    static void tapRow(int position) {
        tapRow(ShadowDialog.getLatestDialog().findViewById(R.id.recycler), position);
    }

    static void tapRow(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Waits.idle(100);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        Waits.idle(100);
    }

    HearService service() {
        deliver();
        return controller == null ? null : controller.get();
    }

    /** Hands the intents the app has started HearService with to the service. */
    void deliver() {
        Application app = RuntimeEnvironment.getApplication();
        Intent next;
        while ((next = shadowOf(app).getNextStartedService()) != null) {
            boolean ours = next.getComponent() != null && HearService.class.getName().equals(next.getComponent().getClassName())
                    && (next.getPackage() == null || next.getPackage().equals(app.getPackageName()));
            if (!ours) continue;
            if (controller == null) controller = Robolectric.buildService(HearService.class, next).create();
            controller.withIntent(next).startCommand(0, ++startId);
        }
    }

    void until(BooleanSupplier condition, long timeoutMs) {
        Waits.until(() -> {
            deliver();
            return condition.getAsBoolean();
        }, timeoutMs);
    }

    /** Lets ms of the main looper's time pass (the engine reads at its own pace), a second at a time. */
    void play(long ms) {
        for (long done = 0; done < ms; done += 1000) {
            deliver();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        deliver();
    }

    /**
     * The app's process ends and a new one starts with the same data: the service goes, and the app's
     * singletons start empty again.
     */
    void newProcess() {
        end();
        for (Class<?> holder : new Class<?>[]{HearManager.class, TtsPlaybackManager.class, PlayDialogHelper.class, MusicPlayer.class}) {
            clear(holder, "instance");
        }
        clear(EventBus.class, "defaultInstance");
    }

    /** Ends the service as Android does when the app's process goes. */
    void end() {
        if (controller != null) controller.destroy();
        controller = null;
    }
}
