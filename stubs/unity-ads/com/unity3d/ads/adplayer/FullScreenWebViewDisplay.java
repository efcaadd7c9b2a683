// Stand-in for an internal class of the Unity Ads SDK (com.unity3d.ads.adplayer.FullScreenWebViewDisplay): the full-screen ad activity; no ad is shown here, so an activity result m(...) has nothing to resume.
package com.unity3d.ads.adplayer;

import android.app.Activity;

import androidx.activity.result.ActivityResult;

public class FullScreenWebViewDisplay extends Activity {
    public static void m(ActivityResult result) {
    }
}
