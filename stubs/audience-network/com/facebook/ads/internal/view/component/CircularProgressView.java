// Stand-in for Meta Audience Network (com.facebook.ads.internal.view.component.CircularProgressView): the SDK's progress ring.
package com.facebook.ads.internal.view.component;

import android.content.Context;
import android.view.View;

public class CircularProgressView extends View {
    public CircularProgressView(Context context) {
        super(context);
    }
}
