/*
 * Pairs a holder with a layout generation captured earlier, so a later check can tell whether the
 * holder was laid out again since then.
 */
package com.zalratec.belrirel.ui.video.detail;

import kotlin.jvm.functions.Function0;

// Reports whether the holder's layout generation still equals the captured one.
public final class PositionMatcher implements Function0 {
    public final int action;
    public final int generation;
    public final VideoDetailHolder holder;

    public PositionMatcher(int generation, VideoDetailHolder videoDetailHolder, int action) {
        this.action = action;
        this.generation = generation;
        this.holder = videoDetailHolder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.action) {
            case 0:
                // The holder's field is read at call time, so the same instance turns false once
                // the generation moves on.
                return Boolean.valueOf(this.generation == this.holder.layoutGeneration);
            default:
                return Boolean.valueOf(this.generation == this.holder.layoutGeneration);
        }
    }
}
