package app.ads;

import android.view.View;

import org.json.JSONObject;

public final class KeyEventBinder extends SafeRunnable {
	public final AdViewHost listener;
	public final JSONObject json;
	public final View view;
	public final ViewPresenter urlHandler;
	public final Object callback;

	public KeyEventBinder(AdViewHost clickThread, JSONObject jSONObject, View view, ViewPresenter webViewUrlHandler, Object callback) {
		this.listener = clickThread;
		this.json = jSONObject;
		this.view = view;
		this.urlHandler = webViewUrlHandler;
		this.callback = callback;
	}

	@Override
	public final void execute() {
		AdViewHost clickThread = this.listener;
		JSONObject jSONObject = this.json;
		ViewPresenter webViewUrlHandler = this.urlHandler;
		clickThread.reportPresentedView(jSONObject, this.view, webViewUrlHandler, this.callback);
	}
}
