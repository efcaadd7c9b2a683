// Stand-in for the Yandex Mobile Ads SDK (com.yandex.mobile.ads.common.AdActivity): the activity full-screen ads show in; nothing starts it here.
package com.yandex.mobile.ads.common;

import android.app.Activity;

public class AdActivity extends Activity {
}
