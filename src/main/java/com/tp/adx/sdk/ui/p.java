package com.tp.adx.sdk.ui;

import android.view.View;
import android.widget.TextView;

import com.iab.omid.library.tradplus.adsession.AdEvents;
import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;
import com.tp.adx.open.TPInnerMediaView;

import java.util.List;

/**
 * A video ad being shown: its media view, the views over it, its measurement session and the
 * seconds left on its countdown (g shows them, v ticks them).
 */
public class p {
    public TPInnerMediaView f;
    public List<View> a;
    public AdSession l;
    public AdEvents m;
    public MediaEvents n;
    public TextView g;
    public int u;
    public Runnable v;

    /** The countdown reached zero: its text is hidden. */
    public void a() {
        if (g != null) {
            g.setVisibility(View.GONE);
        }
    }
}
