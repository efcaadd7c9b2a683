// Stand-in for the Chartboost SDK (com.chartboost.sdk.view.CBImpressionActivity): the ad activity of 9.x; nothing starts it here.
package com.chartboost.sdk.view;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
