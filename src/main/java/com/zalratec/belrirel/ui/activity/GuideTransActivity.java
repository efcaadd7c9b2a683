package com.zalratec.belrirel.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.provider.Settings;

import presenter.BasePresenter;
import listeners.DelayedStartRunnable;

import com.zalratec.belrirel.base.BaseActivity;

/**
 * 说明：无布局界面，打开“安装未知应用”设置后立即关闭
 */
public class GuideTransActivity extends BaseActivity {
    public final Handler handler = new Handler();

    @Override
    public final int getLayoutId() {
        return 0;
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
        startActivity(new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES));
        // Queued on this activity's handler before finish(), so the delayed task still runs about
        // 300 ms later even after this screen is gone.
        handler.postDelayed(new DelayedStartRunnable(this, 6), 300);
        // Finishes at once so this screen never stays behind the settings page; getLayoutId
        // returns 0 because nothing is drawn.
        finish();
        // A value of 0 for both animations removes the transition, so the empty screen does not
        // flash while closing.
        overridePendingTransition(defaultValue, defaultValue);
    }

    public final static int defaultValue = 0;

}
