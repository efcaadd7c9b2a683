// Stand-in for the Tencent GDT/YLH ad SDK (com.qq.e.ads.RewardvideoPortraitADActivity): an activity the SDK shows ads in; nothing starts it here.
package com.qq.e.ads;

import android.app.Activity;

public class RewardvideoPortraitADActivity extends Activity {
}
