package com.zalratec.belrirel.ui.activity;

import android.view.MotionEvent;

import presenter.BasePresenter;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.base.BaseActivity;

/**
 * Guide screen shown over the app; it has no presenter or data and only waits for a touch to
 * close.
 */
public class GuidePermssionActivity extends BaseActivity {


    @Override
    public final int getLayoutId() {
        return R.layout.activity_guide_permss;
    }


    @Override
    public final BasePresenter createPresenter() {
        return null;
    }

    @Override
    public final void initData() {

    }

    @Override
    public final void initView() {

    }

    // 点击屏幕任意位置即关闭引导
    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Any touch on the screen closes the guide; returning true consumes the event.
        finish();
        return true;
    }

}
