/*
 * One class serves two dialogs, chosen by dialogType. Type 0 is a bottom confirm dialog whose
 * cancel and confirm buttons go to DialogClickListener. Type 1 is a centered prompt that cannot be
 * cancelled, is wired to PopBetterClickListener and is filled from the stored sync config. Layout,
 * window style, view binding and show() all switch on the same type, and the Object fields change
 * meaning with it: payload holds the confirm button for type 0 and the ConfigData for type 1. Any
 * other type uses the type 1 layout with the base window style and a plain show().
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.R;

import com.google.gson.Gson;
import com.zalratec.belrirel.beans.config.ConfigData;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.net.HttpManagetHelper;
import com.zalratec.belrirel.utils.AppUtils;

public final class UpdateDialog extends BottomDialog {
    public final int dialogType;
    public TextView titleView;
    public TextView contentView;
    public View closeView;
    /**
     * show() sets this to a Boolean for type 1, and true makes the close icon visible.
     */
    public Object downloadFlag;
    public Object jumpFlag;
    public Object payload;
    /**
     * The shelf page that opened the type 0 dialog; it reloads once the restore has finished.
     */
    public Object owner;

    public UpdateDialog(Context context, int dlType) {
        super(context);
        this.dialogType = dlType;
        // BottomDialog bound its views while dialogType was still 0; the other type binds its own layout.
        if (dlType != 0) {
            View view = LayoutInflater.from(context).inflate(getLayoutId(), null);
            initView(view);
            setContentView(view);
            applyWindowStyle();
        }
    }

    @Override
    public final void initView(View view) {
        switch (this.dialogType) {
            case 0:
                this.titleView = (TextView) view.findViewById(R.id.title);
                this.contentView = (TextView) view.findViewById(com.listenxs.txsplayer.R.id.tvContent);
                // closeView and payload are declared loosely and cast back to TextView wherever
                // they are used.
                this.closeView = (TextView) view.findViewById(com.listenxs.txsplayer.R.id.tvCancel);
                this.payload = (TextView) view.findViewById(com.listenxs.txsplayer.R.id.tvConform);
                this.titleView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_his_commen));
                this.contentView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_newapp_desc));
                ((TextView) this.payload).setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_sync));
                ((TextView) this.closeView).setOnClickListener(new DialogClickListener(this, 0));
                ((TextView) this.payload).setOnClickListener(new DialogClickListener(this, 1));
                return;
            default:
                // This branch covers every non-zero type, and those dialogs cannot be closed by
                // back presses or outside taps.
                setCancelable(false);
                setCanceledOnTouchOutside(false);
                TextView title = view.findViewById(R.id.title);
                this.contentView = view.findViewById(com.listenxs.txsplayer.R.id.content);
                this.closeView = view.findViewById(com.listenxs.txsplayer.R.id.cacheClose);
                // Here titleView holds the cacheDownl button, not the title view found above, so
                // show() writes its title strings onto that button.
                this.titleView = view.findViewById(com.listenxs.txsplayer.R.id.cacheDownl);
                ((ImageView) this.closeView).setOnClickListener(new PopBetterClickListener(this, 0));
                this.titleView.setOnClickListener(new PopBetterClickListener(this, 1));
                return;
        }
    }

    @Override
    public void applyWindowStyle() {
        switch (this.dialogType) {
            // Only type 1 is centered at 300 dp wide with WRAP_CONTENT height; type 0 and every
            // other type keep the base window style.
            case 1:
                Window win = getWindow();
                if (win != null) {
                    win.setGravity(17);
                    win.setLayout(AppUtils.dpToPx(300), -2);
                    return;
                }
                return;
            default:
                super.applyWindowStyle();
                return;
        }
    }

    @Override
    public final int getLayoutId() {
        switch (this.dialogType) {
            case 0:
                return com.listenxs.txsplayer.R.layout.dialog_conform;
            default:
                return com.listenxs.txsplayer.R.layout.dialog_getnewapp;
        }
    }

    public boolean showIfNeeded(Context context) {
        // A sync status of "-1" always means no dialog and a false result.
        String syncStatus = SettingsPrefs.getSyncStatus();
        if (!syncStatus.equals("-1")) {
            String devId = syncStatus;
            if (devId.isEmpty()) {
                // When the stored status is empty, the code falls back to a device id extracted
                // from what SourceReader reads.
                devId = AppUtils.extractDeviceId(source.SourceReader.read(context));
            }
            // The dialog is shown only for a non-empty id that differs from the current device id:
            // stored "abc" against current "xyz" shows it and returns true, while equal or empty
            // ids return false.
            if (!devId.isEmpty() && !devId.equals(HttpManagetHelper.getDeviceID())) {
                // For type 1, show() later overwrites this String with a Boolean.
                this.jumpFlag = devId;
                show();
                return true;
            }
        }
        return false;
    }

    @Override
    public void show() {
        switch (this.dialogType) {
            case 1:
                this.payload = SettingsPrefs.getSyncConfig();
                new Gson().toJson((ConfigData) this.payload);
                ConfigData configData = (ConfigData) this.payload;
                // Nothing is shown when no config is stored or when its v_code is no higher than
                // the fixed threshold.
                if (configData == null || configData.app_info.v_code <= 521450) {
                    return;
                }
                // If the target package is installed and is not the excluded package id, the
                // dialog uses the jump texts and hides the close icon.
                if (AppUtils.isPackageInstalled(getContext(), ((ConfigData) this.payload).app_info.app_name) && !((ConfigData) this.payload).app_info.app_name.equals("com.listenxs.txsplayer")) {
                    this.jumpFlag = true;
                    this.downloadFlag = false;
                    this.titleView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_loadnew_use));
                    this.contentView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_loadnew_desc));
                } else {
                    this.jumpFlag = false;
                    this.titleView.setText(getContext().getString(com.listenxs.txsplayer.R.string.dialog_loadnew_upgrade));
                    this.contentView.setText(((ConfigData) this.payload).app_info.v_cont);
                    int vType = ((ConfigData) this.payload).app_info.v_type;
                    // v_type 1, 3 and 5 make it not closable; 0, 2, 4 and any other value do.
                    if (vType != 0) {
                        if (vType != 1) {
                            if (vType == 2) {
                                this.downloadFlag = true;
                            } else if (vType != 3) {
                                if (vType != 5) {
                                    this.downloadFlag = true;
                                } else {
                                    this.downloadFlag = false;
                                }
                            } else {
                                this.downloadFlag = false;
                            }
                        } else {
                            this.downloadFlag = false;
                        }
                    } else {
                        this.downloadFlag = true;
                    }
                }
                // Every branch above gives downloadFlag a Boolean, so this cast holds; 0 is
                // VISIBLE and 8 is GONE.
                ImageView imageView = (ImageView) this.closeView;
                imageView.setVisibility(((Boolean) this.downloadFlag).booleanValue() ? 0 : 8);
                if (!((ConfigData) this.payload).app_info.app_name.equals("com.listenxs.txsplayer")) {
                    // For any target other than the excluded package id, dp_link plus "/" plus the
                    // device tag is opened before the dialog appears.
                    AppUtils.openUrl(getContext(), ((ConfigData) this.payload).app_info.dp_link + "/" + AppUtils.buildDeviceTag());
                }
                super.show();
                StringBuilder actText = new StringBuilder();
                // act is "jump" when the target was installed and "down" otherwise, and type
                // carries the raw v_type.
                actText.append(((Boolean) this.jumpFlag).booleanValue() ? "jump" : "down");
                kotlin.collections.n_2.w("pop_better_show", "type", String.valueOf(((ConfigData) this.payload).app_info.v_type), "act", actText.toString());
                return;
            default:
                // Type 0 and every type other than 1 show without any checks.
                super.show();
                return;
        }
    }
}
