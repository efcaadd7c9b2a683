package app.ads;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u5e6;
import player2.MusicPlayer;

public final class AdLoadTask3 extends SafeRunnable {


    public final AdCleanup manager;
    public final AdPlacement request;
    public final AdapterBase listener;
    public final String adUnitId;
    public final boolean autoShow;
    public final RunOnceTask onReady;
    public final String placement;
    public final AdapterFactory adapter;

    public AdLoadTask3(AdCleanup adQualityManager, AdPlacement adPlacement, AdapterBase adapterBase, String unitId, boolean show, RunOnceTask runOnceTask, String placementName, AdapterFactory adapterFactory) {
        this.manager = adQualityManager;
        this.request = adPlacement;
        this.listener = adapterBase;
        this.adUnitId = unitId;
        this.autoShow = show;
        this.onReady = runOnceTask;
        this.placement = placementName;
        this.adapter = adapterFactory;
    }

    @Override
    public final void execute() {
        if (this.manager.destroyed.get() || this.request == null || AdCleanup.itemsOf(this.manager).contains(this.listener)) {
            return;
        }
        MusicPlayer player = this.manager.listener;
        if (player == null) {
            return;
        }
        ThreadUtils.runOnMain(new SessionUpdateTask(player, this.adUnitId, this.request, this.autoShow));
        boolean ready;
        synchronized (this.request) {
            ready = this.request.isReady();
        }
        if (!ready) {
            if (this.onReady != null) {
                ThreadUtils.postToWorker(this.onReady);
            }
        }
        String minSdkVersion = this.request.config.getMinSdkVersion();
        if (minSdkVersion != null) {
            String sdkVersion = IronSourceAdQuality.getSDKVersion();
            if (!(BridgeBase.compareVersions(sdkVersion, minSdkVersion) >= 0)) {
                ThreadUtils.runOnMain(new AdQualityInitTask(this));
                return;
            }
        }
        String tag = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        if (this.autoShow) {
            StringFog.decrypt("", "");
        } else {
            StringFog.decrypt("", "");
        }
        int logLevel = ErrorLogger.DEFAULT_LEVEL;
        String message = BridgeBase.joinDecrypted(new StringBuilder(), "", "", tag);
        AdLogger.info(message, message, false);
        AdapterFactory factory = this.adapter;
        (factory.handlers = factory.buildHandlers()).put(AdapterFactory.PRIMARY_HOOK_KEY, new ValueBridge(factory, 2));
        factory.handlers.put(AdapterFactory.SECONDARY_HOOK_KEY, new ValueBridge(factory, 1));
        factory.handlers.put(AdapterFactory.TERTIARY_HOOK_KEY, new ValueBridge(factory, 0));
        if (this.request.isReady() && this.onReady != null) {
            ThreadUtils.postToWorker(this.onReady);
        }
        if (!Session.getInstance().stopped) {
            if (!this.manager.destroyed.get()) {
                String id = this.request.config.adUnitId;
                MusicPlayer current = this.manager.listener;
                if (current != null) {
                    ThreadUtils.runOnMain(new ViewEventTask(current, id, u5e6.ｋ));
                    ThreadUtils.runOnMain(new PlacementRegisterTask(this.manager, this.request, id, this.placement));
                }
            }
            if (!AdCleanup.itemsOf(this.manager).contains(this.listener)) {
                AdCleanup.itemsOf(this.manager).add(this.listener);
            }
        }
    }
}
