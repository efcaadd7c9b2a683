/*
 * Binds SettingFragment's views from the root view and wires six clickable views to
 * SettingClickListener, each with its own mode from 0 to 5. In order these are sex, language,
 * mode, positive review, share and privacy. The first four are also stored in typed SettingItem
 * fields on the fragment, while share and privacy are only click targets. The binding keeps its
 * own reference to all six so unbind can detach their listeners.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.SettingItem;

public class SettingFragment_ViewBinding implements Unbinder {
    /**
     * These six references exist only so unbind can remove the listeners set on them.
     */
    public final View mySexView;
    public final View myLanView;
    public final View myModeView;
    public final View positiveReviewView;
    public final View myShareView;
    public final View privacyView;

    @UiThread
    public SettingFragment_ViewBinding(SettingFragment settingFragment, View root) {
        settingFragment.userPhoto = Utils.findRequiredViewAsType(root, R.id.userPhoto, "field 'userPhoto'", ImageView.class);
        settingFragment.totalRead = Utils.castView(Utils.findRequiredView(root, R.id.totalRead, "field 'totalRead'"), R.id.totalRead, "field 'totalRead'", TextView.class);
        settingFragment.userName = Utils.castView(Utils.findRequiredView(root, R.id.userName, "field 'userName'"), R.id.userName, "field 'userName'", TextView.class);
        settingFragment.todayRead = Utils.castView(Utils.findRequiredView(root, R.id.todayRead, "field 'todayRead'"), R.id.todayRead, "field 'todayRead'", TextView.class);
        // The description names both the field and the click method, so the failure message for a
        // missing view covers both uses.
        View mySexResId = Utils.findRequiredView(root, R.id.mySex, "field 'mySex' and method 'click'");
        settingFragment.mySex = Utils.castView(mySexResId, R.id.mySex, "field 'mySex'", SettingItem.class);
        this.mySexView = mySexResId;
        // This view gets mode 0, and later items get 1 to 5 in binding order, so the order here
        // fixes which mode each view passes.
        mySexResId.setOnClickListener(new SettingClickListener(settingFragment, 0));
        View myLanResId = Utils.findRequiredView(root, R.id.myLan, "field 'myLan' and method 'click'");
        settingFragment.myLan = Utils.castView(myLanResId, R.id.myLan, "field 'myLan'", SettingItem.class);
        this.myLanView = myLanResId;
        myLanResId.setOnClickListener(new SettingClickListener(settingFragment, 1));
        View myModeResId = Utils.findRequiredView(root, R.id.myMode, "field 'myMode' and method 'click'");
        settingFragment.myMode = Utils.castView(myModeResId, R.id.myMode, "field 'myMode'", SettingItem.class);
        this.myModeView = myModeResId;
        myModeResId.setOnClickListener(new SettingClickListener(settingFragment, 2));
        View positiveReviewResId = Utils.findRequiredView(root, R.id.positiveReview, "field 'positiveReview' and method 'click'");
        settingFragment.positiveReview = Utils.castView(positiveReviewResId, R.id.positiveReview, "field 'positiveReview'", SettingItem.class);
        this.positiveReviewView = positiveReviewResId;
        positiveReviewResId.setOnClickListener(new SettingClickListener(settingFragment, 3));
        // line4 is bound as a plain View with no listener.
        settingFragment.line4 = Utils.findRequiredView(root, R.id.line4, "field 'line4'");
        // Share and privacy have no field on the fragment; only this binding holds them.
        this.myShareView = Utils.findRequiredView(root, R.id.myShare, "method 'click'");
        myShareView.setOnClickListener(new SettingClickListener(settingFragment, 4));
        this.privacyView = Utils.findRequiredView(root, R.id.privacy, "method 'click'");
        privacyView.setOnClickListener(new SettingClickListener(settingFragment, 5));
    }

    @Override
    public void unbind() {
        // Removing the listeners means the views no longer reach the fragment through
        // SettingClickListener; the fragment's own fields are left as they are.
        mySexView.setOnClickListener(null);
        myLanView.setOnClickListener(null);
        myModeView.setOnClickListener(null);
        positiveReviewView.setOnClickListener(null);
        myShareView.setOnClickListener(null);
        privacyView.setOnClickListener(null);
    }
}
