/*
 * Base for the app's activities. It fixes the locale before any resources load, then runs a set
 * creation sequence that subclasses fill in through four abstract hooks. attachBaseContext wraps
 * the context in the saved language. onCreate sets the layout, binds views, creates and links the
 * presenter, then calls initView and initData in that order. onDestroy detaches the presenter, and
 * onResume reapplies screen brightness for every class except one.
 */
package com.zalratec.belrirel.base;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalratec.belrirel.hearutil.LocaleHelper;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.zalratec.belrirel.utils.AppUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Locale;

import mvp.ActivityView;
import mvp.BasePresenter;

public abstract class BaseActivity<T extends BasePresenter> extends AppCompatActivity implements ActivityView {
    public T presenter;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void initView();

    public abstract void initData();

    /**
     * Final, so no subclass can skip the locale setup. The language falls back to zh_tw when the
     * prefs can't be read or hold empty text. Only zh_cn selects simplified Chinese, so a stored
     * en still yields traditional Chinese.
     */
    @Override
    public final void attachBaseContext(Context newBase) {
        PrefsHelper.init(newBase);

        String language = "zh_tw";
        try {
            String pkg = newBase.getPackageName();
            language = newBase.getSharedPreferences(pkg + "prefres", Context.MODE_MULTI_PROCESS).getString("YUYAN", "zh_tw");
        } catch (Throwable t) {
            // ignore - use default
        }
        if (language == null || language.isEmpty()) {
            language = "zh_tw";
        }
        LocaleHelper.language = language;

        Locale sysLocale;
        if ("zh_cn".equals(language)) {
            sysLocale = Locale.SIMPLIFIED_CHINESE;
        } else {
            sysLocale = Locale.TRADITIONAL_CHINESE;
        }

        sysLocale.getDisplayName();
        Locale.setDefault(sysLocale);
        Configuration configuration = newBase.getResources().getConfiguration();
        configuration.setLocale(sysLocale);
        // The wrapped context, not newBase, is passed up, so resources the activity loads resolve
        // in the chosen locale.
        Context context = newBase.createConfigurationContext(configuration);
        super.attachBaseContext(context);
    }

    public static final int DEFAULT_STATE = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // On API 26, translucent or floating activities get an unspecified orientation
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            boolean isTranslucentOrFloating = false;

            try {
                Class<?> styleableClass = Class.forName("com.android.internal.R$styleable");
                Field windowField = styleableClass.getField("Window");
                int[] styleableRes = (int[]) windowField.get(null);
                TypedArray ta = obtainStyledAttributes(styleableRes);
                Method m = ActivityInfo.class.getMethod("isTranslucentOrFloating", TypedArray.class);
                m.setAccessible(true);
                isTranslucentOrFloating = (boolean) m.invoke(null, ta);
                m.setAccessible(false);
            } catch (Exception e) {
                e.getMessage();
            }
            // Any reflection failure leaves the flag false, so the declared orientation is kept.
            // When true, the activity's info object is changed in place before super.onCreate
            // runs.
            if (isTranslucentOrFloating) {
                try {
                    Field field = Activity.class.getDeclaredField("mActivityInfo");
                    field.setAccessible(true);
                    ActivityInfo activityInfo = (ActivityInfo) field.get(this);
                    activityInfo.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                } catch (Exception e) {
                    e.getMessage();
                }
            }


        }
        SettingsPrefs.isNightMode();
        super.onCreate(savedInstanceState);
        int layoutId = getLayoutId();
        // A layout id of 0 or less skips view setup, binding and onWindowDecorReady, but initView
        // and initData still run.
        if (layoutId > 0) {
            setContentView(layoutId);
            ButterKnife.bind(this, getWindow().getDecorView());
            onWindowDecorReady();

        }
        // The presenter is created after views are bound. It may be null, but any other presenter
        // must be a presenter.BasePresenter or the cast throws.
        presenter = (T) createPresenter();
        if (presenter != null) {
            ((presenter.BasePresenter) presenter).view = this;
        }
        // These run after the presenter is linked, so both hooks can use it as well as the bound
        // views.
        initView();
        initData();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void onResume() {
        // The exact class name is compared, so a subclass of TingShuActivity still gets its
        // brightness adjusted.
        if (!getClass().getName().equals(TingShuActivity.class.getName()))
            AppUtils.adjustActivityBrightness(this);
        super.onResume();
        SettingsPrefs.isNightMode();
        SettingsPrefs.isSexMan();

    }

    /**
     * setSystemUiVisibility replaces the whole flag set, so any system UI flags set earlier are
     * cleared.
     */
    public final void setLightStatusBar(){
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    /**
     * Called only after a layout was set. Posting to the decor view queues the runnable on the UI
     * thread, so it runs after onCreate returns.
     */
    public void onWindowDecorReady() {
        getWindow().getDecorView().post(new com.tradplus.ads.mgr.a_2(this, 10));
    }
}
