package app.ads;

import android.content.Context;
import android.os.Handler;

import java.util.LinkedHashMap;

public final class PreloadTask extends SafeRunnable {
    public Object session;

    public final AdCleanup owner;
    public final Context context;
    public final LinkedHashMap placements;

    public PreloadTask(AdCleanup owner, Context context, LinkedHashMap placements) {
        this.owner = owner;
        this.context = context;
        this.placements = placements;
    }

    @Override
    public final void execute() {
        PlaybackState config = ConfigHolder.getInstance();
        AdCleanup instance = this.owner;
        instance.handlers = config.getHandlerMap();
        ExpiryCheckTask expiryCheckTask = new ExpiryCheckTask(this);
        instance.loadAdUnitsInOrder(context, placements, expiryCheckTask);
        PlaybackState state = ConfigHolder.getInstance();
        ReleaseTask task = new ReleaseTask(this, 0);
        Handler handler = state.mainHandler;
        if (handler != null) {
            handler.post(new ListenerAttachTask(state, task));
        }
    }
}
