// Stand-in for the myTarget SDK (com.my.target.ads.MyTargetView): a banner view; it never loads an ad here.
package com.my.target.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class MyTargetView extends FrameLayout {
    public MyTargetView(Context context) {
        super(context);
    }

    public static final class AdSize {
    }

    public interface MyTargetViewListener {
        void onLoad(MyTargetView view);

        void onNoAd(String reason, MyTargetView view);
    }
}
