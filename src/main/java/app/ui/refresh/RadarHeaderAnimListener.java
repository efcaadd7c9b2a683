/*
 * Copies a ValueAnimator's current value into one drawing field of a BezierRadarHeader, chosen by
 * kind, and invalidates the header so it redraws. Kinds 0, 2 and 3 take Float values and kinds 1
 * and 4 take Integer values. A kind above 4 writes nothing but still invalidates.
 */
package app.ui.refresh;

import android.animation.ValueAnimator;

import com.scwang.smart.refresh.header.BezierRadarHeader;

public final class RadarHeaderAnimListener implements ValueAnimator.AnimatorUpdateListener {

    public final BezierRadarHeader radarHeader;
    public final byte kind;

    public RadarHeaderAnimListener(BezierRadarHeader radarHeader, byte kind) {
        this.radarHeader = radarHeader;
        this.kind = kind;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        switch (kind) {
            case 0:
                radarHeader.w = (Float) animation.getAnimatedValue();
                break;
            case 1:
                // While h is true the animation is cancelled, and the early return skips the
                // redraw.
                if (radarHeader.h) {
                    animation.cancel();
                    return;
                } else {
                    // The Integer value is halved with integer division, so 15 becomes 7.
                    radarHeader.m =
                            (int) ((Integer) animation.getAnimatedValue())
                                    / 2;
                }
                break;
            case 2:
                radarHeader.p = (Float) animation.getAnimatedValue();
                break;
            case 3:
                radarHeader.s = (Float) animation.getAnimatedValue();
                break;
            case 4:
                radarHeader.t = (Integer) animation.getAnimatedValue();
                break;
        }
        radarHeader.invalidate();
    }
}
