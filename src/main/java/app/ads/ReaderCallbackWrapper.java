package app.ads;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.dialog.ConfirmCallback;
import com.zalratec.belrirel.ui.activity.ManageManageActivity;

import org.greenrobot.eventbus.EventBus;

import app.reader.BookDao;
import events.ArrangeTypeChangedEvent;

/**
 * kind picks the role: 2 confirms the shelf's batch removal for a ManageManageActivity; a
 * wrapper made from a context and a store name keeps cached strings in that store.
 */
public final class ReaderCallbackWrapper implements ConfirmCallback {

    private static Handler backgroundHandler;
    private static final Handler handler = new Handler(Looper.getMainLooper());

    public final Object target;
    public final int kind;
    private final String keyPrefix;

    public ReaderCallbackWrapper(Object target, int kind) {
        this.target = target;
        this.kind = kind;
        this.keyPrefix = "";
    }

    public ReaderCallbackWrapper(Context context, String storeName, String keyPrefix) {
        this.target = context.getSharedPreferences(storeName, Context.MODE_PRIVATE);
        this.kind = -1;
        this.keyPrefix = keyPrefix;
    }

    /** The thread the SDK's storage work runs on. */
    public static synchronized Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("AdQualityStore");
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }
        return backgroundHandler;
    }

    public static Handler getHandler() {
        return handler;
    }

    public final String readCacheEntry(String key) {
        return ((SharedPreferences) target).getString(keyPrefix + key, null);
    }

    public final void writeCacheEntry(String key, String value) {
        ((SharedPreferences) target).edit().putString(keyPrefix + key, value).apply();
    }

    /** Kind 12: a batch of the event session was answered; the session sends the next one. */
    public final void handleResponse(Response response) {
        AdSession2 session = (AdSession2) ((ItemHolderBinding) target).getTarget();
        AdSession2.resume(session);
        AdSession2.flushIfReady(session);
    }

    public final void deleteCacheEntry(String key) {
        ((SharedPreferences) target).edit().remove(keyPrefix + key).apply();
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        if (kind == 2) {
            ManageManageActivity activity = (ManageManageActivity) target;
            for (HearBook book : activity.collectAdapter.books) {
                if (book.check && !book.isAdd) {
                    BookDao.removeFromShelf(book);
                }
            }
            EventBus.getDefault().post(new ArrangeTypeChangedEvent());
            activity.loadCollectList();
        }
    }
}
