package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.i.u628;

import java.util.HashMap;

import player2.MusicPlayer;

public final class PageLoadTask extends SafeRunnable {
    public final LoadTask request;
    public final String name;

    public PageLoadTask(LoadTask loadTask, String name) {
        this.request = loadTask;
        this.name = name;
    }

    @Override
    public final void execute() {
        if (!this.request.manager.destroyed.get()) {
            String decrypt = StringFog.decrypt("", "");
            AdLogger.debug(decrypt, StringFog.decrypt("", "") + this.name);
            try {
                LoadTask loadTask = this.request;
                loadTask.manager.loadAd(loadTask.source, loadTask.key, this.name, loadTask.params, loadTask.extras);
            } catch (Throwable throwable) {
                Throwable error = throwable;
                MusicPlayer musicPlayer = this.request.manager.listener;
                if (musicPlayer != null) {
                    ThreadUtils.runOnMain(new LoadErrorNotifier(musicPlayer, this.name, u628.ﻐ));
                }
                AdCleanup manager = this.request.manager;
                HashMap reportMap;
                synchronized (manager) {
                    reportMap = manager.reportMap;
                }
                String key = this.request.key;
                // record the innermost cause
                Throwable root = error;
                while (root.getCause() != null) {
                    root = root.getCause();
                }
                reportMap.put(key, root.toString());
                BridgeBase.reportError(StringFog.decrypt("", ""), StringFog.decrypt("", "") + this.name, error, true, true, true);
            }
        }
    }
}
