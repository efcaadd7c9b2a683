// Stand-in for a view of the Mintegral SDK's dynamic templates (com.mbridge.msdk.config.dynamic.baseview.ComponentTextView): no template builds one here, so its click handler a(...) has no component event to report.
package com.mbridge.msdk.config.dynamic.baseview;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class ComponentTextView extends TextView {
    public ComponentTextView(Context context) {
        super(context);
    }

    public static void a(ComponentTextView view, View clicked) {
    }
}
