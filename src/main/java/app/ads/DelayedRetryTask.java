package app.ads;

import app.dialogs.AppContainer;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONObject;

public final class DelayedRetryTask extends SafeRunnable {
    public final CacheWriteTask parent2;
    public final int index;

    public DelayedRetryTask(CacheWriteTask task, int i) {
        this.parent2 = task;
        this.index = i;
    }

    @Override
    public final void execute() {
        AppContainer listener = this.parent2.listener;
        int remaining;
        if (this.index >= ((AdSession2)listener.getTarget()).getSettings().getBatchSize()) {
            remaining = 0;
        } else {
            AdSession2 bidsLog = ((AdSession2)listener.getTarget());
            if(bidsLog.getSettings() != null){
                if(ConfigHolder.getInstance().active){
                    remaining = 100;
                } else {
                    AdConfigSettings settings = bidsLog.getSettings();
                    JSONObject json;
                    synchronized (settings) {
                        json = settings.json;
                    }
                    remaining = json.optInt(StringFog.decrypt("", ""), settings.defaultDelay);
                }
            } else {
                remaining = 100;
            }
        }
        AdSession2 adSession = (AdSession2)listener.getTarget();
        adSession.mainHandler.removeCallbacksAndMessages(null);
        adSession.mainHandler.postDelayed(new ShutdownTask(adSession), remaining);

    }


}
