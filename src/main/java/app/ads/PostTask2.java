package app.ads;

import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.runtime.OverlayLayout;

/** Lays the touch overlay over a window's content and keeps it there on every layout. */
public final class PostTask2 implements Runnable {
    public final ViewGroup parent;
    public final OverlayLayout overlay;
    public final LayoutChangeListener layoutListener;

    public PostTask2(ViewGroup viewGroup, OverlayLayout overlayLayout, LayoutChangeListener layoutChangeListener) {
        this.parent = viewGroup;
        this.overlay = overlayLayout;
        this.layoutListener = layoutChangeListener;
    }

    @Override
    public final void run() {
        parent.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addOnLayoutChangeListener(layoutListener);
    }
}
