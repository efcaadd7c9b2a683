// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentFrameLayout): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class ComponentFrameLayout extends FrameLayout {
    public ComponentFrameLayout(Context context) {
        super(context);
    }

    public static void a(ComponentFrameLayout view, View clicked) {
    }
}
