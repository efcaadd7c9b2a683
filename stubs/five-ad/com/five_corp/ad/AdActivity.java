// Stand-in for the Five ad SDK (com.five_corp.ad.AdActivity): the activity full-screen ads show in; nothing starts it here.
package com.five_corp.ad;

import android.app.Activity;

public class AdActivity extends Activity {
}
