// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.ui.InterstitialActivity): the ad activity of later versions; nothing starts it here.
package io.presage.interstitial.ui;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
