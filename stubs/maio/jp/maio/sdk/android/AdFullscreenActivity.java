// Stand-in for the maio SDK (jp.maio.sdk.android.AdFullscreenActivity): the activity video ads show in; nothing starts it here.
package jp.maio.sdk.android;

import android.app.Activity;

public class AdFullscreenActivity extends Activity {
}
