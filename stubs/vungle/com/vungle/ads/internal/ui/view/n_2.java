// Stand-in for an (obfuscated) view of the Vungle (Liftoff) SDK (com.vungle.ads.internal.ui.view.n_2): no Vungle ad view is built here, so its click and progress handlers a(...) have nothing to report.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class n_2 extends FrameLayout {
    public n_2(Context context) {
        super(context);
    }

    public static void a(n_2 view, View clicked) {
    }

    public static void a(n_2 view, float progress, float duration) {
    }
}
