// Stand-in for Meta Audience Network (com.facebook.ads.AudienceNetworkActivity): the activity full-screen ads show in; nothing starts it here.
package com.facebook.ads;

import android.app.Activity;

public class AudienceNetworkActivity extends Activity {
}
