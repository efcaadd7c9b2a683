/*
 * Packs a kind code and two untyped arguments so that one Runnable class can carry many unrelated
 * deferred calls: fragment strict-mode listeners and penalties, store and ad-SDK helpers, a
 * chapter cache update, and coroutine resumption. The arguments are cast only inside run, so a
 * mismatch between kind and argument types surfaces as a ClassCastException when the task runs,
 * not when it is built.
 */
package app.dispatch;

import android.util.Log;

import androidx.fragment.app.strictmode.FragmentStrictMode;
import androidx.fragment.app.strictmode.Violation;

import androidx.core.util.Consumer;

import com.zalratec.belrirel.beans.ChapterResponse;
import com.unity3d.services.store.core.api.Store;
import com.vungle.ads.BidTokenCallback;
import com.vungle.ads.internal.load.c_2;
import com.vungle.ads.internal.load.g_2;
import com.vungle.ads.internal.load.i;
import com.vungle.ads.internal.load.j;
import com.vungle.ads.internal.persistence.FilePreferences;
import com.vungle.ads.internal.z2_2;

import java.util.HashMap;

import app.reader.BookDao;
import app.reader.ChapterListObserver;

import kotlin.Lazy;
import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CoroutineDispatcher;

// Runs one of several deferred actions, chosen by kind, on the two stored arguments.
public final class DispatchTask implements Runnable {
    public final int kind;

    /**
     * The meaning and required type of first and second depend entirely on kind; the casts in run
     * define them.
     */
    public final Object first;
    public final Object second;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((FragmentStrictMode.Policy) first).getListener$fragment_release().onViolation((Violation) second);
                break;
            case 1:
                // Logs the violation with first as the fragment context, then rethrows it so it
                // escapes run on whatever thread executes the task.
                Log.e("FragmentManager", "Policy violation with PENALTY_DEATH in " + first, (Violation) second);
                throw (Violation) second;
            case 2:
                Store.a((Integer) first, (String) second);
                break;
            case 3:
                z2_2.a((BidTokenCallback) first, (Lazy) second);
                break;
            case 4:
                ChapterListObserver observer = (ChapterListObserver) first;
                ChapterResponse.Data data = (ChapterResponse.Data) second;
                // The book's category cache code is always updated in memory but written back only
                // if the book is already on the shelf, so books off the shelf are not added.
                observer.loader.book.categoryCacheCode = data.getDirHcCode();
                if (BookDao.isOnShelf(observer.loader.book._id)) {
                    BookDao.saveToShelf(observer.loader.book, Boolean.TRUE);
                }
                break;
            case 5:
                c_2.a((g_2) first, (com.vungle.ads.internal.model.b_2) second);
                break;
            case 6:
                i.a((j) first, (Throwable) second);
                break;
            case 7:
                ((CancellableContinuation) first).resumeUndispatched((CoroutineDispatcher) second, Unit.INSTANCE);
                break;
            case 8:
                FilePreferences.a((FilePreferences) first, (HashMap) second);
                break;
            case 9:
                com.vungle.ads.internal.platform.c_2.a((com.vungle.ads.internal.platform.c_2) first, (Consumer) second);
                break;
            case 10:
                com.vungle.ads.internal.session.b_2.a((com.vungle.ads.internal.session.b_2) first, (String) second);
                break;
            // Any kind outside 0 to 10, negatives included, ends up here.
            default:
                com.mbridge.msdk.config.component.pipeline.a_2.c((com.mbridge.msdk.config.component.pipeline.a_2) first, (com.mbridge.msdk.config.component.base.b_2) second);
                break;
        }
    }
}
