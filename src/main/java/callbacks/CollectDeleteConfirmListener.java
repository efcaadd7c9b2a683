package callbacks;

import com.zalratec.belrirel.dialog.ConfirmCallback;
import com.zalratec.belrirel.ui.activity.PlayletCollectManageActivity;
import com.zalratec.belrirel.video.PlayletFavoriteStore;

import java.util.ArrayList;

/**
 * Confirm button of the favorites batch delete: every selected drama leaves the favorites, then
 * the list reloads (with the selection cleared).
 */
public final class CollectDeleteConfirmListener implements ConfirmCallback {

    public final PlayletCollectManageActivity activity;

    public CollectDeleteConfirmListener(PlayletCollectManageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void cancel() {
    }

    @Override
    public void onConfirm() {
        ArrayList<Object> ids = new ArrayList<>(activity.adapter.selectedIds);
        for (Object id : ids) {
            PlayletFavoriteStore.removeFavorite((String) id);
        }
        activity.loadCollectList();
        activity.updateDeleteCount(0);
    }
}
