// Stand-in for the Ogury SDK (com.ogury.ad.interstitial.ui.InterstitialActivity): the activity full-screen ads show in; nothing starts it here.
package com.ogury.ad.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
