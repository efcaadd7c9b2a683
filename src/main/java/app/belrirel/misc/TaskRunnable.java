/*
 * Wraps a deferred call as a Runnable for a thread pool or handler. run switches on type, casts
 * target and payload to what that case expects, and uses value as its int argument. The two
 * constructors differ only in whether the int comes before or after the payload. A type paired
 * with the wrong target or payload fails with ClassCastException when run.
 */
package app.belrirel.misc;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;

import androidx.activity.result.ActivityResultRegistry;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.exoplayer.drm.DrmSessionEventListener;
import androidx.media3.ui.PlayerView;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.ui.fragment.PlayletRecommendFragment;
import com.zalratec.video.playerkit.api.model.PlaybackStartReason;
import com.unity3d.ads.InitializationListener;
import app.cache2.CacheManager;
import kotlin.jvm.functions.Function0;

import java.util.concurrent.CopyOnWriteArraySet;

public final class TaskRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final int value;
    public final Object payload;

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
        // default sits before cases 1 and 2 but still catches only types without a label of their
        // own, for example 9. Cases 1 and 2 return and the rest break, which ends run either way.
        switch (type) {
            case 0:
                String source = (String) payload;
                RankingSubscriber holder = (RankingSubscriber) target;
                TingShuApp auth = TingShuApp.instance;
                // The key is "KEY_RANKING" + payload + value. For example, payload "week" with
                // value 2 gives "KEY_RANKINGweek2". The ranking is read from the presenter when
                // the task runs, not when it was queued.
                CacheManager.getInstance().put("KEY_RANKING" + source + value, holder.holder.bookRanking);
                break;
            // 5 is a profile-installer internal over its private state.
            case 5: {
                throw new UnsupportedOperationException();
            }
            case 7:
                PlaybackStartReason startReason = (PlaybackStartReason) payload;
                PlayletRecommendFragment holder1 = (PlayletRecommendFragment) target;
                // A null binding means the fragment's view is gone, so the page selection is
                // skipped.
                if (holder1.getBinding() == null) return;
                holder1.onPageSelected(value, false, startReason);
                break;
            case 6: {
                Bitmap bitmap = (Bitmap) payload;
                com.vungle.ads.internal.util.i.a((com.vungle.ads.internal.util.j) target, bitmap, value);
                break;
            }
            case 8:{
                ((InitializationListener) target).onSdkInitializationFailed((String) payload, value);
                break;
            }
            case 3: {
                // Every listener in the snapshot gets the event; value is the event's flag.
                for (Object listener : (CopyOnWriteArraySet) target) {
                    ((ListenerSet.Event) payload).invoke(listener);
                }
                break;
            }
            case 4: {
                DrmSessionEventListener.EventDispatcher.c((DrmSessionEventListener.EventDispatcher) target, (DrmSessionEventListener) payload, value);
                break;
            }
            default: {
                // The callback's Boolean result gates the call. A null result would throw on
                // unboxing.
                Function0 callback = (Function0) target;
                PlayerView view = (PlayerView) payload;
                if ((Boolean) callback.invoke()) {
                    com.facebook.appevents.i.f(view, value);
                }
                break;
            }
            // Delivers a result that was available without launching anything, using value as the
            // request code.
            case 1:
                ((ActivityResultRegistry) target).dispatchResult(value, ((ActivityResultContract.SynchronousResult<?>) payload).getValue());
                return;
            // Reports a failed intent-sender launch under request code value as RESULT_CANCELED.
            // The SendIntentException rides in the intent extras under the keys
            // StartIntentSenderForResult defines.
            case 2:
                ((ActivityResultRegistry) target).dispatchResult(value, Activity.RESULT_CANCELED, new Intent()
                        .setAction(ActivityResultContracts.StartIntentSenderForResult.ACTION_INTENT_SENDER_REQUEST)
                        .putExtra(ActivityResultContracts.StartIntentSenderForResult.EXTRA_SEND_INTENT_EXCEPTION, (IntentSender.SendIntentException) payload));
                return;
        }
    }

    /**
     * Same fields as the other constructor, with payload before value. RankingSubscriber uses this
     * form.
     */
    public TaskRunnable(Object target, Object payload, int value, int type) {
        this.type = type;
        this.target = target;
        this.payload = payload;
        this.value = value;
    }
}
