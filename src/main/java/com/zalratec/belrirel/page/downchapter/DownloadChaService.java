/*
 * Runs chapter downloads in a foreground service that is driven entirely by start intents.
 * addDownload sends a DOWNBEANADD intent carrying the bean, and onStartCommand dispatches on the
 * action: it creates a task, cancels one by book id (DOWNBEANREMOVE), broadcasts the beans of all
 * tasks (DOWNING), or, for a null action, broadcasts DOWNFINISH and stops. onCreate, which the
 * platform runs before any start command, enters the foreground and builds the one-thread executor
 * and its Rx scheduler. onDestroy cancels every task and then shuts that executor down. The tasks
 * array is shared state: duplicate checks, task creation and notification updates lock on the
 * service, while removing, listing and idleness checks read it without the lock.
 */
package com.zalratec.belrirel.page.downchapter;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;
import androidx.core.app.ServiceCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.beans.hear.ChapterDown;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.utils.NotificationHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.collections.n_2;

import app.download.DownloadTask;

/**
 * Foreground service that runs chapter downloads as DownloadTask entries keyed by an increasing id,
 * and reports state through local broadcasts and a single ongoing notification with id 1002.
 */
public class DownloadChaService extends Service {

    /**
     * Maps task id to task, and SparseArray keeps its keys sorted. Every loop here walks from the
     * last index down, so the highest, newest id is seen first.
     */
    public final SparseArray<DownloadTask> tasks = new SparseArray<>();
    /**
     * Written only inside the synchronized add path of onStartCommand, which makes the
     * pre-increment there race-free.
     */
    public int nextTaskId = 0;
    public long lastUpdateTime;
    /**
     * Static, so it can be read without a service instance; it is true from onCreate until
     * onDestroy.
     */
    public static boolean running;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Created in onCreate with exactly one thread, so work on scheduler runs one item at a time;
     * it is shut down in onDestroy.
     */
    public ExecutorService executor;
    public Scheduler scheduler;

    /**
     * A null context is ignored. Duplicates are not filtered here; onStartCommand drops a bean
     * equal to one already queued.
     */
    public static void addDownload(Context context, DownloadBean downloadBean) {
        if (context != null) {
            n_2.u("notbar_down_show");
            Intent intent = new Intent(context, DownloadChaService.class);
            intent.setAction("DOWNBEANADD");
            intent.putExtra("DOWNSINGLE", downloadBean);
            NotificationHelper.startService(context, intent);
        }
    }

    /**
     * Linear equals scan over all tasks; an empty array gives false. The lock is reentrant, so the
     * call from the synchronized block in onStartCommand does not deadlock.
     */
    public final synchronized boolean containsBean(DownloadBean bean) {
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (((DownloadTask) tasks.valueAt(i)).bean.equals(bean))
                return true;
        }
        return false;
    }

    /**
     * Local broadcasts stay inside this app's process; receivers read the bean from the DOWNSINGLE
     * extra.
     */
    public final void broadcastAction(String action, DownloadBean downSingle) {
        Intent intent = new Intent(action);
        intent.putExtra("DOWNSINGLE", downSingle);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final synchronized void updateNotification(ChapterDown chapterDown, DownloadBean bean) {
        // A null chapter leaves the current notification untouched.
        if (chapterDown != null) {
            DecimalFormat decimalFormat = new DecimalFormat("0.00");
            // The cast makes this a float division, so a zero total does not throw. For example, 3
            // of 8 gives 37.5, formatted below as 37.50%.
            float progress = (float) bean.getSuccess() / bean.getTotal() * 100f;
            String progressFormat = decimalFormat.format(progress) + "%";
            String chapterName = chapterDown.getTitle();
            RemoteViews remoteViews = new RemoteViews(getPackageName(), R.layout.notification_down);
            remoteViews.setTextViewText(R.id.tvProgress, progressFormat);
            remoteViews.setTextViewText(R.id.tvChapter, chapterName);
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("NOTIFICATION_FROM_CHACHE", true);
            intent.putExtra("NOTIFICATION_TYPE", 1);
            // Truncating the millisecond clock to int gives a request code that usually differs
            // between calls; the result can be negative.
            int requestCode = (int) System.currentTimeMillis();
            PendingIntent contentIntent;
            // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
            // added there. In both branches the tracking helper is told about the intent before
            // creation and about the PendingIntent after.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                contentIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                contentIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
                PushAutoTrackHelper.hookPendingIntentGetActivity(contentIntent, this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);

            }
            // Priority 2 is PRIORITY_MAX, and sound and vibration are cleared. The same
            // RemoteViews serve as the collapsed and expanded layouts.
            NotificationCompat.Builder containerViews = new NotificationCompat.Builder(this, "SAVE")
                    .setWhen(System.currentTimeMillis()).setGroup("SAVE").setPriority(2).setSmallIcon(R.mipmap.ic_launcher_no).setSound(null).setVibrate(null).setContent(remoteViews).setCustomContentView(remoteViews).setCustomBigContentView(remoteViews).setContentIntent(contentIntent);
            // Reuses id 1002 from onCreate, so each progress update replaces the generic
            // notification instead of adding another.
            NotificationHelper.startForegroundCompat(this, 1002, containerViews.build());
        }

    }

    /**
     * Counts tasks whose running flag is set; no tasks at all, or none running, yields true. It
     * reads tasks without the lock.
     */
    public final boolean isIdle() {
        int count = 0;
        for (int i = tasks.size() - 1; i >= 0; i--) {
            if (tasks.valueAt(i).running) count++;
        }
        return count < 1;
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final void onCreate() {
        super.onCreate();

        running = true;


        String name = "SAVE";
        // Placeholder notification shown before any chapter progress exists, on the same SAVE
        // channel that updateNotification uses.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, name).setSmallIcon(R.mipmap.ic_launcher).setLargeIcon(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher)).setOngoing(false).setContentTitle(getString(R.string.downtitles)).setContentText(getString(R.string.downdesc));
        NotificationHelper.startForegroundCompat(this, 1002, builder.build());
        executor = Executors.newFixedThreadPool(1);
        scheduler = Schedulers.from(executor);

    }

    @Override
    public final void onDestroy() {
        // Tasks are cancelled before the executor shuts down. Shutdown refuses new work but lets
        // already-submitted work finish.
        for (int i = tasks.size() - 1; i >= 0; i--) {
            tasks.valueAt(i).cancel();
        }
        running = false;
        executor.shutdown();
        super.onDestroy();
        // Flag 1 is STOP_FOREGROUND_REMOVE, which also removes the 1002 notification.
        ServiceCompat.stopForeground(this, 1);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        PushAutoTrackHelper.onServiceStartCommand(this, intent, flags, startId);
        if (intent != null) {
            String action = intent.getAction();
            // An intent without an action acts as a stop request: listeners get DOWNFINISH, then
            // the service stops itself.
            if (action == null) {
                LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("DOWNFINISH"));
                stopSelf();
            } else if (action.equals("DOWNBEANADD")) {
                DownloadBean bean = intent.getParcelableExtra("DOWNSINGLE");
                if (bean != null) {
                    // The check and the creation share one lock, so two concurrent adds of equal
                    // beans cannot both create tasks.
                    synchronized (this) {
                        if (containsBean(bean)) return super.onStartCommand(intent, flags, startId);
                        // Ids start at 1. DownloadTask is handed the service and the id, and is
                        // expected to register itself in tasks.
                        int taskId = ++nextTaskId;
                        new DownloadTask(this, taskId, bean, bean);
                    }
                }
            } else if (action.equals("DOWNBEANREMOVE")) {
                // The DOWNLINK extra is compared with the bean's book id. A missing extra does
                // nothing, and TextUtils.equals tolerates a null book id.
                String downLink = intent.getStringExtra("DOWNLINK");
                if (downLink == null) return super.onStartCommand(intent, flags, startId);
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    DownloadTask chapterTask = tasks.valueAt(i);
                    if (TextUtils.equals(downLink, chapterTask.bean.getBookId())) {
                        chapterTask.cancel();
                        // Only the first match is cancelled, which is the newest because the loop
                        // runs backwards.
                        break;
                    }
                }
            } else if (action.equals("DOWNING")) {
                // Iterating backwards lists tasks newest first: ids 1, 2 and 3 produce beans in
                // the order 3, 2, 1. With no tasks, nothing is broadcast.
                ArrayList<DownloadBean> list = new ArrayList<>();
                for (int i = tasks.size() - 1; i >= 0; i--) {
                    DownloadTask chapterTask = tasks.valueAt(i);
                    list.add(chapterTask.bean);
                }
                if (!list.isEmpty()) {
                    Intent intent2 = new Intent("DOWNING");
                    intent2.putParcelableArrayListExtra("DOWNLIST", list);
                    LocalBroadcastManager.getInstance(this).sendBroadcast(intent2);
                }

            }

        }
        // The default result is sticky, so a restart after the process is killed delivers a null
        // intent, which the null check above skips.
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public final void onTimeout(int startId) {
        // The system calls this when the foreground time allowed for the service type runs out;
        // stopSelf ends the service, and onDestroy then cancels the tasks.
        super.onTimeout(startId);
        stopSelf();
    }

    @Override
    public final void onTimeout(int startId, int fgsType) {
        super.onTimeout(startId, fgsType);
        stopSelf();
    }
}
