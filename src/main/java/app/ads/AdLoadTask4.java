package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.NetworkChangeReceiver;

import org.json.JSONObject;

public final class AdLoadTask4 extends BaseTask {
    public final AppContextHolder session;
    public final ResultCallback listener;
    public final AdSession3 request;

    public AdLoadTask4(AppContextHolder session, ResultCallback listener, AdSession3 request) {
        this.session = session;
        this.listener = listener;
        this.request = request;
    }

    @Override
    public final void execute() {
        ResultCallback cb = listener;
        AdSession3 req = request;
        NetworkChangeReceiver receiver = session.stateStore;
        boolean connected;
        synchronized (receiver) {
            connected = receiver.connected;
        }
        if (!connected) { deferCallback(cb, req); return; }
        try {
            Response response = HttpHelper.sendRequest((JSONObject) req.pending, (String) req.handler,
                    (SdkSettings) req.adapter, (Context) req.context, req.flushed);
            if (response == null) {
                ThreadUtils.runOnMain(new LogErrorTask(response, cb));
                return;
            }
            String body = response.label;
            AdLogger.logDebug(StringFog.decrypt("", ""),
                    StringFog.decrypt("",
                    "") + body);
            ThreadUtils.runOnMain(new DispatchTask(response, cb));
        } catch (Exception e) {
            cb.onFailed(null,
                    StringFog.decrypt("", "")
                    + e.getLocalizedMessage());
        }
    }

    public final void deferCallback(ResultCallback cb, AdSession3 req) {
        NetworkChangeReceiver receiver = session.stateStore;
        ScheduledTask item = new ScheduledTask(this, cb, req, 0);
        synchronized (receiver) { receiver.listeners.add(item); }
    }
}
