// Stand-in for the SensorsData analytics SDK fragment tracker (com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper): only logs.
package com.sensorsdata.analytics.android.autotrack.aop;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

public class FragmentTrackHelper {
    private static final String TAG = "FragmentTrackHelper";

    public static void onFragmentViewCreated(Object fragment, View rootView, Bundle bundle) {
        Log.v(TAG, "viewCreated " + fragment.getClass().getSimpleName());
    }

    public static void trackFragmentResume(Object fragment) {
        Log.v(TAG, "resume " + fragment.getClass().getSimpleName());
    }

    public static void trackFragmentPause(Object fragment) {
        Log.v(TAG, "pause " + fragment.getClass().getSimpleName());
    }

    public static void trackFragmentSetUserVisibleHint(Object fragment, boolean isVisibleToUser) {
        Log.v(TAG, "visibleHint " + fragment.getClass().getSimpleName() + " " + isVisibleToUser);
    }

    public static void trackOnHiddenChanged(Object fragment, boolean hidden) {
        Log.v(TAG, "hiddenChanged " + fragment.getClass().getSimpleName() + " " + hidden);
    }
}
