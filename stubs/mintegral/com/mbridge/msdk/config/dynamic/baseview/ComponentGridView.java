// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentGridView): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.GridView;

public class ComponentGridView extends GridView {
    public ComponentGridView(Context context) {
        super(context);
    }

    public static void a(ComponentGridView view, View clicked) {
    }
}
