package app.belrirel.misc;

import android.content.IntentSender;
import android.graphics.Bitmap;

import androidx.activity.ComponentActivity$activityResultRegistry$1;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.ui.PlayerView;
import androidx.profileinstaller.DeviceProfileWriter;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.ui.fragment.PlayletRecommendFragment;
import com.zalratec.video.playerkit.api.model.PlaybackStartReason;
import com.unity3d.ads.InitializationListener;
import com.unity3d.services.core.properties.SdkProperties;
import slot.SlotDeactivateCallback;
import kvstore.CacheManager;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * One Runnable type that forwards to a callback chosen by type; target and payload must have the
 * exact types each case casts them to, or run throws ClassCastException.
 */
public final class TaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final int value;
    public final Object payload;

    /**
     * Both constructors set the same fields and differ only in argument order, so callers must
     * match the order they use.
     */
    public TaskRunnable(Object target, int value, Object payload, int type) {
        this.type = type;
        this.target = target;
        this.value = value;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int type = this.type;
        int value = this.value;
        Object payload = this.payload;
        Object target = this.target;
        switch (type) {
            case 0:
                String source = (String) payload;
                RankingSubscriber holder = (RankingSubscriber) target;
                TingShuApp auth = TingShuApp.instance;
                // Saves the latest ranking under "KEY_RANKING" plus source plus value; for example
                // source "a" and value 3 give "KEY_RANKINGa3".
                CacheManager.getInstance().put("KEY_RANKING" + source + value, holder.holder.bookRanking);
                break;
            case 5: {
                DeviceProfileWriter.a((DeviceProfileWriter) target, value, payload);
                break;
            }
            case 7:
                PlaybackStartReason startReason = (PlaybackStartReason) payload;
                PlayletRecommendFragment holder1 = (PlayletRecommendFragment) target;
                // The fragment's view is gone once binding is null, so the page change is dropped.
                if (holder1.binding == null) return;
                holder1.onPageSelected(value, false, startReason);
                break;
            case 6: {
                Bitmap bitmap = (Bitmap) payload;
                com.vungle.ads.internal.util.i.a((com.vungle.ads.internal.util.j) target, bitmap, value);
                break;
            }
            case 8:{
                SdkProperties.d((InitializationListener) target, value,(String) payload);
                break;
            }
            case 3: {
                ListenerSet.a((CopyOnWriteArraySet) target, value, (ListenerSet.Event) payload);
                break;
            }
            case 4: {
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) payload, value);
                break;
            }
            // default sits before cases 1 and 2, but switch still matches them by value; every
            // other type lands here.
            default: {
                SlotDeactivateCallback callback = (SlotDeactivateCallback) target;
                PlayerView view = (PlayerView) payload;
                // The callback's result is unboxed, so it must return a non-null Boolean.
                if ((Boolean) callback.invoke()) {
                    com.facebook.appevents.i.f(view, value);
                }
                break;
            }
            case 1:
                ComponentActivity$activityResultRegistry$1.c((ComponentActivity$activityResultRegistry$1) target,value,(ActivityResultContract.SynchronousResult<?>) payload);
                return;
            case 2:
                ComponentActivity$activityResultRegistry$1.b((ComponentActivity$activityResultRegistry$1) target,value,(IntentSender.SendIntentException) payload);
                return;
        }
    }

    public TaskRunnable(Object target, Object payload, int value, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
