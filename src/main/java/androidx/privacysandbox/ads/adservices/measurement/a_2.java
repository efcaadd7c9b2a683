package androidx.privacysandbox.ads.adservices.measurement;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import ads.AdCloseListener;
import kotlin.collections.n_2;

/**
 * Callbacks that capture nothing: kind 9 ends the in-app review flow, kind 10 follows the reader's
 * chapter interstitial closing.
 */
public final class a_2 implements OnCompleteListener, AdCloseListener {
    public final int kind;

    public a_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
        // The review flow gives no result: the user may or may not have rated.
        n_2.v("pop_good_result", "type", "success");
    }

    @Override
    public void onAdClosed() {
        // Reading simply goes on once the interstitial is gone.
    }
}
