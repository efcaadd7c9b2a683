// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentScrollView): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.ScrollView;

public class ComponentScrollView extends ScrollView {
    public ComponentScrollView(Context context) {
        super(context);
    }

    public static void a(ComponentScrollView view, View clicked) {
    }
}
