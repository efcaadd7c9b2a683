/*
 * Touch listener whose behaviour depends on kind. Kind 2 records where a finger went down on a
 * ViewPagerMediaHolder and never consumes the event. Kinds 0, 1 and any other kind pass the view
 * and event to a static method of the target's type and return its answer on whether the touch was
 * consumed.
 */
package app.ui.listeners;

import android.view.MotionEvent;
import android.view.View;

import com.unity3d.ads.adplayer.AndroidWebViewContainer;
import com.vungle.ads.internal.r1_2;
import com.vungle.ads.internal.ui.view.k_2;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;

public final class ViewTouchListener implements View.OnTouchListener {

    public final int kind;
    public final Object target;

    public ViewTouchListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (kind) {
            case 2: {
                ViewPagerMediaHolder holder = (ViewPagerMediaHolder) target;
                // Remember where the finger went down
                if (motionEvent != null && motionEvent.getActionMasked() == 0) {
                    holder.lastTapX = motionEvent.getX();
                    holder.lastTapY = motionEvent.getY();
                }
                // Returning false leaves the event for the view's other touch handling.
                return false;
            }
            case 0:
                return k_2.a((k_2) target, view, motionEvent);
            case 1:
                return AndroidWebViewContainer.a((AndroidWebViewContainer) target, view, motionEvent);
            default:
                return r1_2.a((r1_2) target, view, motionEvent);
        }
    }

}
