package clicks;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;

/**
 * Holds cover loading back while the category list is flung and lets it go once the list settles.
 */
public final class RecyclerScrollListener extends RecyclerView.OnScrollListener {
    public final LeiBieBookActivity activity;

    public RecyclerScrollListener(LeiBieBookActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        if (activity.isDestroyed()) {
            return;
        }
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            Glide.with(activity).pauseRequests();
        } else {
            Glide.with(activity).resumeRequests();
        }
    }
}
