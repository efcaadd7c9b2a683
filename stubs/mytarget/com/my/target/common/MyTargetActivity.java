// Stand-in for the myTarget SDK (com.my.target.common.MyTargetActivity): the activity full-screen ads show in; nothing starts it here.
package com.my.target.common;

import android.app.Activity;

public class MyTargetActivity extends Activity {
    public interface ActivityEngine {
    }
}
