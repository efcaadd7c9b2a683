/*
 * Bundles many unrelated jobs into one Runnable so any of them can be posted to a handler: taskId
 * 0 to 19 pick a case, any other id runs the default cache-clear job, and target is cast to the
 * type that case expects. A mismatched pair fails with ClassCastException. Cases 17 and 19 repost
 * this same instance and so form polling loops, while cases 4 and 5 post runnables held by their
 * targets. Cases 8, 12 and the default share one submission pattern: append a task to a TaskSlot's
 * ArrayDeque and start the slot only when no task is current.
 */
package app.anim;

import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.media3.common.Player;
import androidx.media3.ui.TimeBar;

import com.bytedance.sdk.openadsdk.core.fhx.yz.lb;
import com.facebook.ads.MediaView;
import com.facebook.ads.internal.dynamicloading.DynamicLoaderFactory;
import com.liulishuo.okdownload.core.cause.EndCause;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.page.setting.PlayLayout;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.widget.FrequencyView;
import com.zalratec.belrirel.widget.tab.CustomTabLayout;
import com.zalratec.belrirel.widget.tags.TagItem;
import com.zalratec.belrirel.widget.tags.TagsLayout;
import com.zalratec.video.playerkit.ui.host.BasePlayerHolder;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tp.adx.sdk.InnerBannerMgr;
import com.tp.adx.sdk.InnerNativeMgr;
import com.tp.adx.sdk.common.InnerImageLoader;
import com.tp.adx.sdk.common.InnerTaskManager;
import com.tp.adx.sdk.ui.InnerActivity;
import com.tp.adx.sdk.ui.o;
import com.tp.adx.sdk.ui.p;
import com.tp.adx.sdk.ui.views.InnerConductView;
import com.tp.adx.sdk.ui.views.InnerSecondEndCardView;

import java.io.File;

import app.ads.MultiHolder;
import app.ads.TaskSlot;
import app.bridge.PlayerAccess;
import app.cache2.DiskCacheLimiter;
import app.cachecontrol.CacheController;
import app.deferred.DeferredAction;
import app.dialogs.DispatchHolder;
import com.liulishuo.okdownload.DownloadTask;
import app.frequency.FrequencyBar;
import app.holder.ContextWrapper2;
import app.jsontask.CacheTask;
import app.jsontask.ClearStoreTask;
import app.load.AsyncLoadTask;
import app.load.EmptyLoadTask;
import app.loadcontrol.LoadController;
import app.nativead.NativeAdHelper;
import app.reader.ChapterPageLoader;
import app.tags.TagListener;
import kotlin.Lazy;
import app.visibility.ViewVisibilityTracker;
import app.visibilitytask.VisibilityCheckTask;
import app.visibilitytask.VisibilityTask;

/**
 * Shared {@link Runnable}: {@code taskId} selects the work and
 * {@code target} holds the object it acts on.
 */
public final class HideBarsTask implements Runnable {
    /**
     * Selects the case in run(); ids outside 0 to 19 reach the default case, which needs a
     * CacheController target.
     */
    public final int  taskId;
    /**
     * Object the chosen case acts on; its runtime type must match what that case casts to.
     */
    public final Object target;

    public HideBarsTask(Object target, int taskId) {
        this.taskId  = taskId;
        this.target = target;
    }

    @Override public void run() {
        switch (taskId) {
            case  0: {
                SmartRefreshLayout d = (SmartRefreshLayout) target;
                OnRefreshListener callback;
                // The layout keeps its refresh listener in a protected field with no getter.
                try {
                    java.lang.reflect.Field field = SmartRefreshLayout.class.getDeclaredField("mRefreshListener");
                    field.setAccessible(true);
                    callback = (OnRefreshListener) field.get(d);
                } catch (ReflectiveOperationException e) {
                    callback = null;
                }
                // If the listener can't be read, or none is set, the refresh is finished after
                // 2000 ms with success false, so the layout still leaves its refreshing state.
                if (callback != null) {
                    callback.onRefresh(d);
                } else {
                    d.finishRefresh(2000, false, Boolean.FALSE);
                }
                break;
            }
            case  1: {
                TingShuActivity activity = (TingShuActivity) target;
                ChapterPageLoader loader = activity.readController;
                if (loader != null) {
                    // Teardown runs as stop, clear, save progress, release, reset; an exception in
                    // any step silently skips the steps after it.
                    try {
                        loader.stop();
                        loader.clear();
                        loader.saveProgress();
                        loader.release();
                        loader.reset();
                    } catch (Exception e) { /* ignored */ }
                }
                break;
            }
            case  2: {
                // Rebuilds the media view: children and the old component API are dropped, then a
                // new media-view API is created through the dynamic loader with the stored
                // constructor context, attached, and initialized with the same constructor params.
                MediaView m = (MediaView) target;
                m.removeAllViews();
                m.mAdComponentViewApi = null;
                m.mMediaViewApi = DynamicLoaderFactory.makeLoader(m.mConstructorParams.getContext()).createMediaViewApi();
                m.attachAdComponentViewApi(m.mMediaViewApi);
                m.mMediaViewApi.initialize(m.mConstructorParams, m);
                break;
            }
            case  3: {
                InnerActivity activity = ((com.tp.adx.sdk.ui.f_2) target).a;
                // Requires H true, J non-empty and T gone (8 is View.GONE); T becomes visible
                // here, so later runs skip this block.
                if (activity.H
                        && !TextUtils.isEmpty(activity.J)
                        && activity.T.getVisibility() == 8) {
                    activity.T.setVisibility(View.VISIBLE);
                    InnerConductView conductView = activity.T;
                    String icon = activity.J;
                    conductView.b = new DispatchHolder(this, 6);
                    InnerImageLoader.getInstance().loadImage(conductView.a, icon);
                }
                break;
            }
            case  4: {
                // One countdown tick: u is shown with an "s" suffix, so 3 shows "3s". While u is
                // above zero, o(pl, 1) runs on the main thread and pl.v is posted again after one
                // second; at zero pl.a() is called and nothing is reposted.
                p pl = ((o) target).b;
                pl.g.setText(pl.u + "s");
                if (pl.u > 0) {
                    InnerTaskManager.getInstance().runOnMainThread(new o(pl, 1));
                    InnerTaskManager.getInstance().getThreadHandler()
                                  .postDelayed(pl.v, 1000L);
                } else {
                    pl.a();
                }
                break;
            }
            case  5: {
                // Phase cycles 0, 1, 2, 0, and any other value is left as it is. On the step from
                // 2 back to 0, each of the first four bars gets a reversed copy of its values, so
                // {1, 2, 3} becomes {3, 2, 1}; bars must therefore hold at least four entries.
                FrequencyView fv = (FrequencyView) target;
                int dir = fv.phase;
                if (dir == 0) {
                    fv.phase = 1;
                } else if (dir == 1) {
                    fv.phase = 2;
                } else if (dir == 2) {
                    fv.phase = 0;
                    for (int idx = 0; idx < 4; idx++) {
                        FrequencyBar bar = (FrequencyBar) fv.bars.get(idx);
                        float[] src = bar.values;
                        float[] dst = new float[src.length];
                        for (int rev = 0; rev < src.length; rev++) {
                            dst[rev] = src[src.length - rev - 1];
                        }
                        bar.values = dst;
                    }
                }
                fv.postInvalidate();
                // Every tick redraws and posts the ticker again after 120 ms, whichever phase was
                // taken.
                fv.handler.postDelayed(fv.ticker, 120L);
                break;
            }
            case  6: {
                InnerBannerMgr banner = (InnerBannerMgr) target;
                // Works only when i and h exist, i is a d_2, n is false and h has resources; the
                // gathered geometry strings are handed to i's b method.
                if (banner.i != null
                        && banner.h != null
                        && banner.i instanceof com.tp.adx.sdk.ui.d_2
                        && !banner.n
                        && ((InnerBannerMgr) target).h.getResources() != null) {
                    try {
                        ContextWrapper2 slot = new ContextWrapper2();
                        DisplayMetrics dm = ((InnerBannerMgr) target).h.getResources().getDisplayMetrics();
                        // Screen size as "width,height", e.g. "1080,2340".
                        slot.first = dm.widthPixels + "," + dm.heightPixels;

                        // loc is reused for three getLocationOnScreen calls, and each string is
                        // built right after its call, before the array is overwritten.
                        int[] loc = new int[2];
                        View root = ((InnerBannerMgr) target).h.getRootView();
                        // Without a root view nothing is passed on, even though the screen size
                        // was already computed.
                        if (root != null) {
                            root.getLocationOnScreen(loc);
                            slot.second = loc[0] + "," + loc[1] + "," + root.getWidth() + "," + root.getHeight();

                            ((InnerBannerMgr) target).h.getLocationOnScreen(loc);
                            // Fill order differs from field names: fourth holds h's
                            // "x,y,width,height" and third, below, holds i's.
                            slot.fourth = loc[0] + "," + loc[1] + "," + ((InnerBannerMgr) target).h.getWidth() + "," + ((InnerBannerMgr) target).h.getHeight();

                            ((InnerBannerMgr) target).i.getLocationOnScreen(loc);
                            slot.third = loc[0] + "," + loc[1] + "," + ((InnerBannerMgr) target).i.getWidth() + "," + ((InnerBannerMgr) target).i.getHeight();

                            ((com.tp.adx.sdk.ui.d_2) ((InnerBannerMgr) target).i).b(slot);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            }
            case  7: {
                try {
                    // The cast sits inside the try, so a wrong type or any failure in update is
                    // swallowed, just as a null j is skipped.
                    NativeAdHelper n = (NativeAdHelper) ((InnerNativeMgr) target).j;
                    if (n != null) {
                        n.update();
                    }
                } catch (Exception e) { /* swallow */ }
                break;
            }
            case  8: {
                ViewVisibilityTracker tracker = (ViewVisibilityTracker) target;
                // Queues a VisibilityCheckTask on the scheduler's slot; if a task is already
                // current, the new one waits in the deque instead of starting.
                MultiHolder ad = tracker.scheduler;
                {
                    TaskSlot slot = (TaskSlot) ad.second;
                    VisibilityTask cb = new VisibilityCheckTask(ad);
                    cb.slot = slot;
                    ((java.util.ArrayDeque) slot.queue).add(cb);
                    if (((VisibilityTask) slot.current) == null)
                        slot.executeNext();
                }
                break;
            }
            // Counts the latch down once, so threads waiting on it resume when its count reaches
            // zero.
            case  9: {
                ((java.util.concurrent.CountDownLatch) target).countDown();
                break;
            }
            case 10: {
                // Rescans the cache directory, summing file lengths, counting files and recording
                // each file's last-modified time in entries, then stores both totals. If listFiles
                // returns null, for example when the path is not a directory, nothing is updated.
                DiskCacheLimiter l = (DiskCacheLimiter) target;
                java.io.File dir = l.directory;
                File[] files = dir.listFiles();
                if (files != null) {
                    int bytes = 0;
                    int count = 0;
                    for (File e : files) {
                        bytes += e.length();
                        count++;
                        l.entries.put(e, e.lastModified());
                    }
                    l.totalBytes.set(bytes);
                    l.fileCount.set(count);
                }
                break;
            }
            case 11: {
                // A missing b image is ignored; otherwise it is made visible.
                ImageView ev = ((InnerSecondEndCardView) target).b;
                if (ev != null) {
                    ev.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 12: {
                // Same queue-then-start-if-idle pattern as case 8, with an EmptyLoadTask on the
                // helper's taskSlot.
                LoadController n = (LoadController) target;
                PrefsHelper holder = n.helper;
                {
                    TaskSlot slot = (TaskSlot) holder.taskSlot;
                    AsyncLoadTask cb = new EmptyLoadTask(holder);
                    cb.pendingResult = slot;
                    ((java.util.ArrayDeque) slot.queue).add(cb);
                    if ((AsyncLoadTask) slot.current == null)
                        slot.executeNext();
                }
                break;
            }
            case 13: {
                CustomTabLayout tl = (CustomTabLayout) target;
                // Run before the layout is measured, this width is 0.
                int w = tl.getMeasuredWidth();
                int wrapW = CustomTabLayout.wrapWidth;
                tl.applyWidth(w);
                tl.updateTabs();
                break;
            }
            case 14: {
                // Reports each download as ended with cause CANCELED and no exception, each to its
                // own listener; the listeners must not change the list during the loop, or the
                // iterator throws ConcurrentModificationException.
                java.util.ArrayList<DownloadTask> q = (java.util.ArrayList<DownloadTask>) target;
                for (DownloadTask t : q) {
                    t.getListener().taskEnd(t, EndCause.CANCELED, null);
                }
                break;
            }
            case 15: {
                TagItem ti = (TagItem) target;
                // Acts only on a tag that is neither cancelled nor finished and whose parent is a
                // TagsLayout in view state 0; such a tag is marked triggered.
                if (!ti.cancelled && !ti.finished) {
                    ViewGroup vg = (ViewGroup) ti.getParent();
                    if (vg != null
                            && vg instanceof TagsLayout
                            && ((TagsLayout) vg).getTagViewState() == 0) {
                        ti.triggered = true;
                        TagListener l = ti.listener;
                        ((Integer) ti.getTag()).getClass();
                        ti.getText();
                        l.getClass();
                    }
                }
                break;
            }
            case 16: {
                ((DeferredAction) target).perform();
                break;
            }
            case 17: {
                ContextWrapper2 pb = (ContextWrapper2) target;
                // first: the holder, second: its bound player, third: its lazy time bar.
                Player player = (Player) pb.second;
                // Position and buffer are clamped before the bar is updated. With no positive
                // duration both become 0; otherwise each is held within 0 to duration, e.g.
                // duration 60000, position 61000 and buffer -1 give position 60000 and buffer 0.
                if (player != null) {
                    BasePlayerHolder h = (BasePlayerHolder) pb.first;
                    Object bar = pb.third;
                    long pos  = player.getCurrentPosition();
                    long dur  = player.getDuration();
                    long buf  = player.getBufferedPosition();
                    if (h.isSessionAttached()) {
                        long total = dur > 0 ? dur : 0L;
                        if (total > 0) {
                            if (pos < 0) pos = 0;
                            pos = pos > total ? total : pos;
                        } else {
                            pos = 0;
                        }
                        long buffered = 0L;
                        if (total > 0) {
                            if (buf >= 0) buffered = buf;
                            buffered = buffered > total ? total : buffered;
                        }
                        ((TimeBar) ((Lazy) bar).getValue()).setBufferedPosition(buffered);
                        ((TimeBar) ((Lazy) bar).getValue()).setPosition(pos);
                        ((TimeBar) ((Lazy) bar).getValue()).setDuration(total);
                        h.onProgressUpdate(pos, total);
                    }
                }
                // Reposts every 100 ms even when no player is bound or the session is detached, so
                // polling goes on until this runnable is removed from pb.handler.
                pb.handler.postDelayed(this, 100L);
                break;
            }
            case 18: {
                // Highlights the last read text again, with its indent stripped.
                PlayLayout play = (PlayLayout) target;
                play.highlightText(PlayLayout.stripIndent(play.lastReadText), Boolean.FALSE);
                break;
            }
            case 19: {
                lb controller = (lb) target;
                // The watchdog runs only while a callback is set. Stall checks also need a
                // positive gof value, ajl() true, and a lastPosition other than Long.MIN_VALUE.
                if (PlayerAccess.callback(controller) != null) {
                    long duration = controller.gof();
                    if (duration > 0 && controller.ajl() && PlayerAccess.lastPosition(controller) != Long.MIN_VALUE) {
                        try {
                            // An unchanged gof value counts as a stall, and stallDuration grows by
                            // checkInterval each tick. Once it reaches 400 while not buffering,
                            // info 701 is sent and buffering is set; with a 200 ms interval, the
                            // third unchanged tick sends it.
                            if (PlayerAccess.lastPosition(controller) == duration) {
                                if (!PlayerAccess.isBuffering(controller) && PlayerAccess.stallDuration(controller) >= 400) {
                                    PlayerAccess.notifyInfo(controller, 701, 800);
                                    PlayerAccess.setBuffering(controller, true);
                                }
                                PlayerAccess.setStallDuration(controller, PlayerAccess.stallDuration(controller) + PlayerAccess.checkInterval(controller));
                            } else {
                                // When the value moves again, an active stall adds its duration to
                                // stallTotal, sends 702 and calls onStallEnd; then stall time and
                                // the buffering flag are reset.
                                if (PlayerAccess.isBuffering(controller)) {
                                    PlayerAccess.setStallTotal(controller, PlayerAccess.stallTotal(controller) + PlayerAccess.stallDuration(controller));
                                    PlayerAccess.notifyInfo(controller, 702, 800);
                                    PlayerAccess.stallTotal(controller);
                                    PlayerAccess.onStallEnd(controller);
                                }
                                PlayerAccess.setStallDuration(controller, 0L);
                                PlayerAccess.setBuffering(controller, false);
                            }
                        } catch (Throwable e) {
                            e.getMessage();
                        }
                    }

                    // While qhl is positive, progress is reported only when the gof value changed
                    // since the last tick, and that value becomes the new lastPosition.
                    if (controller.qhl() > 0L) {
                        if (PlayerAccess.lastPosition(controller) != duration) {
                            PlayerAccess.notifyProgress(controller, duration, controller.qhl());
                        }
                        PlayerAccess.setLastPosition(controller, duration);
                    }

                    // While ro() is false the task reposts itself every checkInterval ms if a
                    // handler exists; once ro() is true, qhl is reported as both progress values
                    // and polling stops.
                    if (!controller.ro()) {
                        if (PlayerAccess.handler(controller) != null) {
                            PlayerAccess.handler(controller).postDelayed(this, PlayerAccess.checkInterval(controller));
                        }
                    } else {
                        PlayerAccess.notifyProgress(controller, controller.qhl(), controller.qhl());
                    }
                }
                break;
            }
            default: {
                // Queues a ClearStoreTask on the holder's slot with the same start-if-idle pattern
                // as cases 8 and 12.
                MultiHolder holder = ((CacheController) target).holder;
                {
                    TaskSlot slot = (TaskSlot) holder.second;
                    CacheTask cb = new ClearStoreTask(holder);
                    cb.callback = slot;
                    ((java.util.ArrayDeque) slot.queue).add(cb);
                    if (((CacheTask) slot.current) == null)
                        slot.executeNext();
                }
                break;
            }
        }
    }
}
