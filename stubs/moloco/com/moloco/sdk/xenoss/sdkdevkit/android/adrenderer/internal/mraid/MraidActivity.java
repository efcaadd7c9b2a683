// Stand-in for the Moloco SDK (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid.MraidActivity): the activity MRAID ads show in; nothing starts it here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.mraid;

import android.app.Activity;

public class MraidActivity extends Activity {
}
