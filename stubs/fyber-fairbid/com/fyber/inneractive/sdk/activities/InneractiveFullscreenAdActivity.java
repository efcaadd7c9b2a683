// Stand-in for the Fyber Marketplace SDK (com.fyber.inneractive.sdk.activities.InneractiveFullscreenAdActivity): the activity full-screen ads show in; nothing starts it here.
package com.fyber.inneractive.sdk.activities;

import android.app.Activity;
import android.view.ViewGroup;

public class InneractiveFullscreenAdActivity extends Activity {
    private ViewGroup layout;

    public ViewGroup getLayout() {
        return layout;
    }
}
