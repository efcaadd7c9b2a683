// Stand-in for the maio SDK (jp.maio.sdk.android.HtmlBasedAdActivity): the activity HTML ads show in; nothing starts it here.
package jp.maio.sdk.android;

import android.app.Activity;

public class HtmlBasedAdActivity extends Activity {
}
