/*
 * Zero-argument check that returns, boxed as a Boolean, whether the stored position equals the
 * holder's layoutVersion at the moment of the call. Both modes compute the same comparison.
 */
package app.video.listeners;

import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

import kotlin.jvm.functions.Function0;

public final class PositionMatchCheck implements Function0 {
    public final int mode;
    public final int position;
    public final ViewPagerMediaHolder holder;

    public PositionMatchCheck(int position, ViewPagerMediaHolder holder, int mode) {
        this.mode = mode;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // layoutVersion is read on every call, so a check built earlier turns false as
                // soon as the holder's version differs from the captured number.
                int i = this.holder.layoutVersion;
                int i2 = this.position;
                return i2 == i;
            default:
                int v = this.holder.layoutVersion;
                return this.position == v;
        }
    }
}
