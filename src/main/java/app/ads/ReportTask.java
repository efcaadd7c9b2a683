package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

import app.dialogs.DispatchHolder;
import player2.MusicPlayer;

public final class ReportTask implements Runnable {

    public final JSONObject json;
    public final boolean flag;
    public final long timestamp;
    public final int index;
    public final ResultHolder holder;

    public ReportTask(ResultHolder holder, JSONObject jSONObject, boolean flag, long timestamp, int index) {
        this.holder = holder;
        this.json = jSONObject;
        this.flag = flag;
        this.timestamp = timestamp;
        this.index = index;
    }

    @Override
    public final void run() {
        ResultHolder holder = this.holder;
        JSONObject jSONObject = this.json;
        boolean flagValue = this.flag;
        long time = this.timestamp;
        int position = this.index;
        Session session = Session.getInstance();
        boolean disabled;
        synchronized (session) {
            disabled = session.disabled;
        }
        if (disabled) {
            return;
        }
        try {
            if (holder.baseTime > 0 && time > 0) {
                jSONObject.put(StringFog.decrypt("", ""), time - holder.baseTime);
            }
            if (holder.baseIndex > 0 && position > 0) {
                jSONObject.put(StringFog.decrypt("", ""), position - holder.baseIndex);
            }
            jSONObject.put(StringFog.decrypt("", ""), flagValue);
        } catch (Exception unused) {
            String str = ResultHolder.TAG;
            StringFog.decrypt("", "");
            AdLogger.log(str, str, null, false);
        }
        ((SdkInitializer) ((DispatchHolder) ((MusicPlayer) holder.owner.instance).extra).target).sdk.reporter.report(StringFog.decrypt("", ""), jSONObject, null, null);
    }
}
