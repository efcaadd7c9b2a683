package app.video.listeners;

import androidx.recyclerview.widget.RecyclerView;

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Holder-to-adapter checks on a rendered frame. Kind 0 answers whether the frame belongs to the
 * adapter's current page, which lets the holder drop its cover for good; any other kind reports
 * the first frame to onItemRelease.
 */
public final class AdapterCallback implements Function2<Integer, String, Boolean> {
    public final ViewPagerMediaAdapter adapter;
    public final int kind;

    public AdapterCallback(ViewPagerMediaAdapter adapter, int kind) {
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(Integer position, String itemId) {
        if (position == null || position == RecyclerView.NO_POSITION) {
            return false;
        }
        switch (kind) {
            case 0: {
                mediasource.MediaRequest request = adapter.mediaItemAt(position);
                return position == adapter.getCurrentPosition() && request != null && request.getItemId().equals(itemId);
            }
            default: {
                Function1 listener = adapter.onItemRelease;
                if (listener != null) {
                    listener.invoke(position);
                }
                return true;
            }
        }
    }
}
