package com.iflytek.cloud.ui.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.iflytek.cloud.msc.util.log.DebugLog;

public class DialogContentView extends LinearLayout {

	private ContentDialog.ExitCallback exitCallback = null;
	
	protected boolean clickEnabled = true;
	
	protected boolean touchEnabled = true;

	public DialogContentView(Context context) {
		super(context);
	}

	/**
	 * 清空本View下所有子View的点击事件与背景图片。
	 * 
	 * @return false代表清空过程中出现异常，可以通过查看日志调试。
	 */
	public boolean clearViews() {
		try {
			clearChildren(this);
			return true;
		} catch (Exception e) {
			DebugLog.LogE(e);
			return false;
		}
	}
	
	public void notifyExit() {
		if (exitCallback != null) {
			exitCallback.onExit();
		}
	}
	
	public void openSettings() {
		Intent intent = new Intent();
        intent.setAction("android.settings.SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(intent);
	}
	
	public void onShow() {};
	
	public void onDismiss() {};
	
	public void setExitCallBack(ContentDialog.ExitCallback exitCallback) {
		this.exitCallback = exitCallback;
	}
	
	public static boolean clearChildren(ViewGroup parent) {
		try {
			int childCount = parent.getChildCount();
			for (int n = 0; n < childCount; n++) {
				View view = parent.getChildAt(n);
				view.setOnClickListener(null);
				view.setBackgroundDrawable(null);
			}
			parent.removeAllViews();
			parent.setOnClickListener(null);
			parent.setBackgroundDrawable(null);
			return true;
		} catch (Exception e) {
			DebugLog.LogE(e);
			return false;
		}
	}
}
