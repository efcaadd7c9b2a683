/*
 * Handles incoming link intents, both at launch and when they arrive again through onNewIntent().
 * handleIntent() takes the URI path, strips its leading slash and passes the rest through
 * AppUtils.extractLinkValue(). If a value remains, it is saved under "STATUS_SYNC", and the user
 * is either sent to SplashActivity on first start or shown an UpdateDialog. Every other outcome
 * finishes the activity.
 */
package com.zalratec.belrirel.ui.activity;

import android.content.Intent;
import android.net.Uri;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.base.BaseActivity;
import com.zalratec.belrirel.dialog.UpdateDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.AppUtils;

import listener.DispatchDismissListener;
import mvp.BasePresenter;

public class DispatchActivity extends BaseActivity<BasePresenter> {

    public UpdateDialog dialog;
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleIntent(intent);
    }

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
        // A launch with no data URI closes at once. handleIntent() repeats the check for intents
        // delivered through onNewIntent().
        if (getIntent().getData() == null) {
            finish();
            return;
        }
        handleIntent(getIntent());
    }

    @Override
    public final void initView() {
    }

    public final void handleIntent(Intent intent) {
        Uri data = intent.getData();
        if (data == null) {
            finish();
            return;
        }
        data.toString();
        String path = data.getPath();
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        // The path is known to be non-empty here, so substring(1) cannot throw; for example "/abc"
        // becomes "abc".
        path = path.substring(1);
        path = AppUtils.extractLinkValue(path);
        if (!path.isEmpty()) {
            // A stored sync status of "-1" blocks the link: the activity closes before the new
            // value is saved.
            if (SettingsPrefs.getSyncStatus().equals("-1")) {
                finish();
                return;
            }
            PrefsHelper.getInstance(TingShuApp.context).putString("STATUS_SYNC", path);
            // On first start the value is already saved, but the user goes to SplashActivity
            // instead of seeing the dialog.
            if (SettingsPrefs.isFirstStart()) {
                Intent splash = new Intent(this, SplashActivity.class);
                startActivity(splash);
                finish();
                return;
            }
            dialog = new UpdateDialog(this, 0);
            dialog.setOnDismissListener(new DispatchDismissListener(this, 0));
            // If showIfNeeded() reports that no dialog appeared, nothing else keeps this activity
            // open, so it finishes.
            boolean show = dialog.showIfNeeded(this);
            if (!show) {
                finish();
            }
        } else {
            finish();
        }
    }
}
