/*
 * Runs when an InnerDialog is cancelled and takes the same steps as the non-zero action of
 * DialogButtonClickListener: it clears the activity's A flag, restarts a paused media view, then
 * dismisses.
 */
package ads.inter;

import android.content.DialogInterface;

import app.dialogs.AppContainer;

import com.tp.adx.open.TPInnerMediaView;
import com.tp.adx.sdk.ui.InnerActivity;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
    public final InnerDialog dialog;

    public DialogCancelListener(InnerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        AppContainer container = this.dialog.b;
        // With no container, only the dismissal happens.
        if (container != null) {
            ((InnerActivity) container.a).A = false;
            TPInnerMediaView mediaView = ((InnerActivity) container.a).a;
            if (mediaView != null && !mediaView.isPlaying()) {
                ((InnerActivity) container.a).a.start();
            }
        }
        this.dialog.dismiss();
    }
}
