/*
 * Three-argument callback that forwards an error report to the adapter's onItemError listener,
 * with the holder's current binding position placed first. Nothing is sent when the position is -1
 * or no listener is set.
 */
package app.video.listeners;

import com.zalratec.belrirel.ui.video.ViewPagerMediaAdapter;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function3;

import kotlin.Unit;

public final class HolderTouchListener implements Function3<Object, Object, Object, Unit> {
    public final ViewPagerMediaHolder holder;
    public final ViewPagerMediaAdapter adapter;

    public HolderTouchListener(ViewPagerMediaAdapter adapter, ViewPagerMediaHolder holder) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final Unit invoke(Object arg1, Object arg2, Object arg3) {
        ((Integer) arg1).intValue();
        Integer i = (Integer) arg2;
        String string = (String) arg3;
        int adapterPosition = this.holder.getBindingAdapterPosition();
        if (adapterPosition != -1) {
            Function4 itemFormatter = this.adapter.onItemError;
            if (itemFormatter != null) {
                itemFormatter.invoke(adapterPosition, arg1, i, string);
            }
        }
        return Unit.INSTANCE;
    }
}
