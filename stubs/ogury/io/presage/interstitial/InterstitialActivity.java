// Stand-in for the legacy Ogury Presage SDK (io.presage.interstitial.InterstitialActivity): the activity full-screen ads show in; nothing starts it here.
package io.presage.interstitial;

import android.app.Activity;

public class InterstitialActivity extends Activity {
}
