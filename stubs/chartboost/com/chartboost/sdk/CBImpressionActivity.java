// Stand-in for the Chartboost SDK (com.chartboost.sdk.CBImpressionActivity): the ad activity of older versions; nothing starts it here.
package com.chartboost.sdk;

import android.app.Activity;

public class CBImpressionActivity extends Activity {
}
