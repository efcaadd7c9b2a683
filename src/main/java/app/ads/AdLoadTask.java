package app.ads;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONObject;

public final class AdLoadTask extends SafeRunnable {
    public AdCleanup manager;
    public LinkedHashMap map;

    public final AdCleanup owner;
    public final String placementId;
    public final Context context;
    public final String adSourceId;
    public final List loadItems;
    public final LinkedHashMap placements;
    public final ExpiryCheckTask expiryTask;

    public AdLoadTask(AdCleanup self, String placementId, Context ctx, String adSourceId, List items, LinkedHashMap loaders, ExpiryCheckTask callback) {
        super();
        this.owner = self;
        this.placementId = placementId;
        this.context = ctx;
        this.adSourceId = adSourceId;
        this.loadItems = items;
        this.placements = loaders;
        this.expiryTask = callback;
    }

    @Override
    public final void execute() {
        PlaybackState state = ConfigHolder.getInstance();
        String appKey = owner.appKey;
        PlacementHandler handler = (PlacementHandler) state.getHandlerMap().get(placementId);
        if (handler != null && handler.matches(appKey)) {
            JSONObject jsonData = new JSONObject();
            owner.markReported(placementId, jsonData);
            HashMap sessionData;
            synchronized (owner) {
                sessionData = owner.sessionData;
            }
            sessionData.put(placementId, jsonData);
            ThreadUtils.postToMainDelayed(new ConfigPreloadTask(this),
                    ConfigHolder.getInstance().getRetryDelay());
            return;
        }
        Context ctx = this.context;
        String adSourceId = this.adSourceId;
        String placementId = this.placementId;
        List items = this.loadItems;
        ThreadUtils.postToWorker(new PlacementLoadTask(owner, placementId, ctx, adSourceId, items,
                new FetchTask(this)));
    }
}
