package listener;

import android.content.DialogInterface;

import com.zalratec.belrirel.ui.activity.DispatchActivity;

/**
 * DispatchActivity has no view of its own, so it closes once its dialog is dismissed.
 */
public final class DispatchDismissListener implements DialogInterface.OnDismissListener {
    public final DispatchActivity activity;
    public final int index;

    public DispatchDismissListener(DispatchActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.finish();
    }
}
