package callbacks;

import com.zalratec.belrirel.dialog.ConfirmCallback;
import com.zalratec.belrirel.ui.activity.PlayletRecentManageActivity;
import com.zalratec.belrirel.video.PlayletPlaybackStore;

import java.util.ArrayList;

/**
 * Confirm button of a manage screen's batch delete; kind picks the screen. Kind 2 is the recent
 * dramas screen: the selected dramas' watch history is removed and the list reloads.
 */
public final class ManageConfirmListener implements ConfirmCallback {

    public final Object target;
    public final int kind;

    public ManageConfirmListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        if (kind != 2) {
            throw new IllegalStateException("ManageConfirmListener kind " + kind + " is not a known screen");
        }
        PlayletRecentManageActivity activity = (PlayletRecentManageActivity) target;
        ArrayList<Object> ids = new ArrayList<>(activity.adapter.selectedIds);
        for (Object id : ids) {
            PlayletPlaybackStore.removeVideo((String) id);
        }
        activity.loadRecentList();
        activity.updateDeleteCount(0);
    }
}
