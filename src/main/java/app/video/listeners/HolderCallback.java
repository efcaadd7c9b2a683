/*
 * Zero-argument callback that reports a media page holder's binding position to one adapter
 * listener picked by mode. Mode 0 goes to onItemBind, 1 to onItemTap, and anything else to
 * onItemPlay. The two-argument constructor fixes the mode at 1, while the three-argument one takes
 * it explicitly.
 */
package app.video.listeners;

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class HolderCallback implements Function0<Unit> {
    // Selects which adapter callback receives the holder's position
    public final int mode;
    public final ViewPagerMediaHolder holder;
    public final ViewPagerMediaAdapter adapter;

    /**
     * The parameter order here is adapter then holder, the reverse of the other constructor, and
     * mode is always 1.
     */
    public HolderCallback(ViewPagerMediaAdapter adapter, ViewPagerMediaHolder holder) {
        mode = 1;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        switch (this.mode) {
            case 0: {
                // The position is read at invocation, and -1 skips the listener entirely.
                int adapterPosition = this.holder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    Function1 itemListener = this.adapter.onItemBind;
                    if (itemListener != null) {
                        itemListener.invoke(adapterPosition);
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Unlike the other modes, tap does not check for -1, so its listener can receive
                // -1 when the holder has no position.
                Function1 itemListener = this.adapter.onItemTap;
                if (itemListener != null) {
                    itemListener.invoke(this.holder.getBindingAdapterPosition());
                }
                return Unit.INSTANCE;
            }
            default: {
                int adapterPosition = this.holder.getBindingAdapterPosition();
                if (adapterPosition != -1) {
                    Function1 itemListener = this.adapter.onItemPlay;
                    if (itemListener != null) {
                        itemListener.invoke(adapterPosition);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }

    public HolderCallback(ViewPagerMediaHolder holder, ViewPagerMediaAdapter adapter, int mode) {
        this.mode = mode;
        this.holder = holder;
        this.adapter = adapter;
    }
}
