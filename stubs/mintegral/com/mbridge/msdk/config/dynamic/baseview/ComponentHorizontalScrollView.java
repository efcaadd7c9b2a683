// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentHorizontalScrollView): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.HorizontalScrollView;

public class ComponentHorizontalScrollView extends HorizontalScrollView {
    public ComponentHorizontalScrollView(Context context) {
        super(context);
    }

    public static void a(ComponentHorizontalScrollView view, View clicked) {
    }
}
