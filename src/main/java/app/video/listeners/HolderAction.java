/*
 * Turns one-argument callbacks from a media page holder into adapter events. invoke unboxes the
 * argument, reads the holder's current binding position, and passes the position and the value to
 * one adapter listener chosen by mode. Mode 0 goes to onItemExpand, 1 to onItemCover with a Long,
 * 2 to onItemLike, and any other value to onItemFirstFrame. A position of -1, or a listener that
 * is not set, drops the event silently.
 */
package app.video.listeners;

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class HolderAction implements Function1<Object, Unit> {
    // Selects which adapter callback receives the holder's position and value
    public final int mode;
    public final ViewPagerMediaHolder holder;
    public final ViewPagerMediaAdapter adapter;

    public HolderAction(ViewPagerMediaHolder holder, ViewPagerMediaAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Object obj) {
        boolean flag;
        switch (this.mode) {
            case 0:
                // The cast throws ClassCastException unless a Boolean is passed. Modes 0 and 2 and
                // the default branch all expect a Boolean, while mode 1 expects a Long.
                flag = ((Boolean) obj).booleanValue();
                // The position is read when the action runs, not when it was built, so it follows
                // the holder if the holder is rebound to another item.
                int adapterPosition = this.holder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    Function2 firstFrameListener;
                    if ((firstFrameListener = this.adapter.onItemExpand) != null) {
                        firstFrameListener.invoke(adapterPosition, Boolean.valueOf(flag));
                    }
                }
                return Unit.INSTANCE;

            case 1:
                // The cover event carries a long value rather than a flag, so callers in this mode
                // must pass a Long.
                long value = ((Long) obj).longValue();
                int adapterPosition2 = this.holder.getBindingAdapterPosition();
                if (adapterPosition2 != -1) {
                    Function2 firstFrameListener;
                    if ((firstFrameListener = this.adapter.onItemCover) != null) {
                        firstFrameListener.invoke(adapterPosition2, Long.valueOf(value));
                    }
                }
                return Unit.INSTANCE;

            case 2:
                flag = ((Boolean) obj).booleanValue();
                int adapterPosition3 = this.holder.getBindingAdapterPosition();
                if (adapterPosition3 != -1) {
                    Function2 firstFrameListener;
                    if ((firstFrameListener = this.adapter.onItemLike) != null) {
                        firstFrameListener.invoke(adapterPosition3, Boolean.valueOf(flag));
                    }
                }
                return Unit.INSTANCE;

            default:
                // Every mode other than 0, 1 and 2 lands here, including negative values, and is
                // sent to the first-frame listener.
                flag = ((Boolean) obj).booleanValue();
                int adapterPosition4 = this.holder.getBindingAdapterPosition();
                if (adapterPosition4 != -1) {
                    Function2 firstFrameListener;
                    if ((firstFrameListener = this.adapter.onItemFirstFrame) != null) {
                        firstFrameListener.invoke(adapterPosition4, Boolean.valueOf(flag));
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
