// Stand-in for the Unity Ads SDK (com.unity3d.services.ads.adunit.AdUnitActivity): the activity a full-screen ad shows in; nothing starts it here.
package com.unity3d.services.ads.adunit;

import android.app.Activity;

public class AdUnitActivity extends Activity {
}
