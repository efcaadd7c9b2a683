// Stand-in for the Chartboost SDK (com.chartboost.sdk.legacy.CBImpressionActivity): the ad activity of 8.x; nothing starts it here.
package com.chartboost.sdk.legacy;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
