package com.iflytek.cloud.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

public class ContentDialog extends Dialog{

	protected DialogContentView contentView = null;

	public ContentDialog(Context context) {
		super(context);
	}

	/**
	 * 销毁Dialog中的View。
	 * 
	 * @return false代表Dialog仍处于显示状态，因此Dialog不能被销毁，需等待Dialog消失后
	 *         才能调用destroy方法。
	 */
	public boolean destroy() {
		if (isShowing()) {
			return false;// Dialog未关闭
		}

		boolean ret = contentView.clearViews();
		contentView = null;
		return ret;
	}

	@Override
	public void dismiss() {
		contentView.onDismiss();
		super.dismiss();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(contentView);
		// 透明背景
		getWindow().setBackgroundDrawable(new ColorDrawable(0));  
	}

	@Override
	public void show() {
		setCanceledOnTouchOutside(true);
		contentView.setExitCallBack(exitCallback);
		contentView.onShow();
		super.show();
	}

	private ExitCallback exitCallback = new ExitCallback() {

		@Override
		public void onExit() {
			dismiss();
		}
	};

	/**
	 * ContentDialog退出回调接口。
	 */
	public interface ExitCallback {
		
		/**
		 *退出ContentDialog。
		 */
		public void onExit();
	}
}
