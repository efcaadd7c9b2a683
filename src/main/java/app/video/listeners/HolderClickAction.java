package app.video.listeners;

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Forwards two values from the holder to the adapter with the holder's position. Mode 0 reports
 * progress (position, duration) to onItemSeek, any other mode a retry (error code, message) to
 * onItemRetry.
 */
public final class HolderClickAction implements Function2<Object, Object, Unit> {
    public final int mode;
    public final ViewPagerMediaHolder holder;
    public final ViewPagerMediaAdapter adapter;

    public HolderClickAction(int mode, ViewPagerMediaHolder holder, ViewPagerMediaAdapter adapter) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Object first, Object second) {
        int adapterPosition = this.holder.getBindingAdapterPosition();
        // Nothing is forwarded for an unbound holder or a missing listener.
        if (adapterPosition == -1) {
            return Unit.INSTANCE;
        }
        Function3 listener = this.mode == 0 ? this.adapter.onItemSeek : this.adapter.onItemRetry;
        if (listener != null) {
            listener.invoke(adapterPosition, first, second);
        }
        return Unit.INSTANCE;
    }
}
