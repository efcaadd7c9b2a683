package app.ads;

import android.view.KeyEvent;
import android.view.View;

import org.json.JSONObject;

public final class KeyEventBinder extends SafeRunnable {
	public final AdEventListener listener;
	public final JSONObject json;
	public final View view;
	public final WebViewUrlHandler urlHandler;
	public final KeyEvent.Callback callback;

	public KeyEventBinder(AdEventListener clickThread, JSONObject jSONObject, View view, WebViewUrlHandler webViewUrlHandler, KeyEvent.Callback callback) {
		this.listener = clickThread;
		this.json = jSONObject;
		this.view = view;
		this.urlHandler = webViewUrlHandler;
		this.callback = callback;
	}

	@Override
	public final void execute() {
		AdEventListener clickThread = this.listener;
		JSONObject jSONObject = this.json;
		WebViewUrlHandler webViewUrlHandler = this.urlHandler;
		clickThread.onViewEvent(jSONObject, this.view, webViewUrlHandler, this.callback);
	}
}
