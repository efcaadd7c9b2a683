package app.ads;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedHashMap;

public final class PreloadTask extends SafeRunnable {
    public final AdQualityManager owner;
    public final Context context;
    public final LinkedHashMap placements;

    public PreloadTask(AdQualityManager owner, Context context, LinkedHashMap placements) {
        this.owner = owner;
        this.context = context;
        this.placements = placements;
    }

    @Override
    public final void execute() {
        PlaybackState config = ConfigHolder.getInstance();
        AdQualityManager instance = this.owner;
        instance.handlers = config.getHandlerMap();
        ExpiryCheckTask expiryCheckTask = new ExpiryCheckTask(this);
        instance.loadAdUnitsInOrder(context, placements, expiryCheckTask);
        PlaybackState state = ConfigHolder.getInstance();
        Callback2 task = new Callback2(this, 0);
        Handler handler = state.mainHandler;
        if (handler != null) {
            handler.post(new ListenerAttachTask(state, task));
        }
    }
}
