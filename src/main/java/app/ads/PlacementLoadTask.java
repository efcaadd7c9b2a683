package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u628;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PlacementLoadTask extends SafeRunnable {
    public final AdCleanup adTask;
    public final String placementId;
    public final Context context;
    public final String adSourceId;
    public final List<AdapterBase> loadItems;
    public final FetchTask callback;

    public PlacementLoadTask(AdCleanup adQualityManager, String str, Context context, String str2, List<AdapterBase> list, FetchTask fetchTask) {
        this.adTask = adQualityManager;
        this.placementId = str;
        this.context = context;
        this.adSourceId = str2;
        this.loadItems = list;
        this.callback = fetchTask;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        AdLogger.log(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placementId);
        try {
            AtomicBoolean done = new AtomicBoolean(false);
            RunOnceTask wrapper = new RunOnceTask(done, this.callback);
            for (AdapterBase item : this.loadItems) {
                this.adTask.loadAd(this.context, this.adSourceId, this.placementId, item, wrapper);
            }
        } catch (Throwable th) {
            u628 reason = u628.ﻐ;
            if (this.adTask.listener != null) {
                ThreadUtils.runOnMain(new RefreshStatusTask(this.adTask.listener, this.placementId, reason));
            }
            HashMap map;
            synchronized (this.adTask) {
                map = this.adTask.reportMap;
            }
            String str = this.adSourceId;
            Throwable cause = th;
            while (cause.getCause() != null) {
                cause = cause.getCause();
            }
            map.put(str, cause.toString());
            BridgeBase.logEvent(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.placementId, th, true, true, false);
        }
    }
}
