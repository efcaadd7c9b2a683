// Stand-in for the Moloco SDK (com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast.VastActivity): the activity VAST ads show in; nothing starts it here.
package com.moloco.sdk.xenoss.sdkdevkit.android.adrenderer.internal.vast;

import android.app.Activity;

public class VastActivity extends Activity {
}
