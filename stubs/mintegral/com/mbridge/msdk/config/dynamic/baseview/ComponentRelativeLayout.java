// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentRelativeLayout): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

public class ComponentRelativeLayout extends RelativeLayout {
    public ComponentRelativeLayout(Context context) {
        super(context);
    }

    public static void a(ComponentRelativeLayout view, View clicked) {
    }
}
