/*
 * Base activity that configures the window and toolbar for presenter-backed screens. onCreate opts
 * out of autofill, obtains the TxtConfig for this activity, sets the toolbar color, then calls the
 * setupBar hook. Configuration changes reapply that config except in TingShuActivity, and
 * onDestroy releases it.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.base.BaseActivity;

import presenter.BasePresenter;

import bars.TxtConfig;

public abstract class BarActivity<T extends BasePresenter> extends BaseActivity<T> {
    public TxtConfig barManager;
    /**
     * A color resource id, not a color value, because setSupportActionBar passes it to
     * setBackgroundResource.
     */
    public int primaryColor;

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // TingShuActivity keeps its bars unchanged across configuration changes.
        if (this instanceof TingShuActivity) return;
        TxtConfig.of(this).apply();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Autofill exclusion for the whole view tree exists only from Android 8.0.
            getWindow().getDecorView().setImportantForAutofill(View.IMPORTANT_FOR_AUTOFILL_NO_EXCLUDE_DESCENDANTS);
        }
        barManager = TxtConfig.of(this);
        // Assigned before setupBar, so an override can change it before calling
        // setSupportActionBar.
        primaryColor=R.color.colorPrimary;
        setupBar();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TxtConfig manager = barManager;
        // Clears the whole shared instances collection, not just this activity's entry, and then
        // stops the config from holding the destroyed activity.
        TxtConfig.instances.clear();
        manager.activity = null;
    }

    /**
     * Empty hook called last in onCreate.
     */
    public void setupBar() {
    }

    @Override
    public final void setSupportActionBar(@Nullable Toolbar toolbar) {
        // The method is final, so every toolbar gets primaryColor; a null toolbar passes straight
        // through.
        if (toolbar != null) {
            toolbar.setBackgroundResource(primaryColor);
        }
        super.setSupportActionBar(toolbar);
    }
}
