// Stand-in for the Chartboost SDK (com.chartboost.sdk.ChartboostActivity): the legacy ad activity; nothing starts it here.
package com.chartboost.sdk;

import android.app.Activity;

public class ChartboostActivity extends Activity {
}
