/*
 * Base for the app's fragments. onCreate snapshots two display preferences and creates and links
 * the presenter. onCreateView inflates and binds the layout before calling initView and initData,
 * and onDestroy detaches the presenter. The remaining lifecycle overrides call super first, then
 * forward the event to the Sensors Data tracking helper.
 */
package com.zalratec.belrirel.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;

import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import mvp.ActivityView;
import mvp.BasePresenter;

public abstract class BaseFragment<T extends BasePresenter> extends Fragment implements ActivityView {
    public T presenter;
    public View rootView;

    public abstract int getLayoutId();

    public abstract BasePresenter createPresenter();

    public abstract void initView();

    public abstract void initData();

    /**
     * Both flags are read once in onCreate and never refreshed, so a setting changed while the
     * fragment lives is not seen until it is recreated.
     */
    public boolean isMale;
    public boolean isNightMode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        this.isNightMode = SettingsPrefs.isNightMode();
        this.isMale = SettingsPrefs.isSexMan();
        super.onCreate(savedInstanceState);
        // The presenter is created before any view exists, so it is already set when initView and
        // initData run from onCreateView.
        presenter = (T) createPresenter();
        if (presenter != null) {
            ((presenter.BasePresenter) presenter).view = this;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only -1 skips inflation here, unlike the activity's check for a positive id. The view is
        // inflated unattached because the fragment manager adds it to the container. initView and
        // initData run again each time the view is recreated, for example when the fragment
        // returns from the back stack.
        if (getLayoutId() != -1) {
            rootView = inflater.inflate(getLayoutId(), container, false);
            ButterKnife.bind(this, rootView);
            initView();
            initData();
            return rootView;
        }
        // With no layout, the plain Fragment behaviour decides the view.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        // The presenter is detached after the platform teardown, and a null presenter is skipped.
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the other tracked callbacks, tracking here happens after the pause has been
        // applied by super.onPause.
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
