package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessTask extends SafeRunnable {
    public final EventDispatcher holder;

    public InitSuccessTask(EventDispatcher holder) {
        this.holder = holder;
    }
    @Override
    public final void execute() {
        EventDispatcher holder = this.holder;
        CopyOnWriteArraySet iterator = holder.listeners;
        for (Object obj : iterator) {
            ISAdQualityInitListener listener = (ISAdQualityInitListener) obj;
            if (listener != null) {
                listener.adQualitySdkInitSuccess();
            }
        }
        holder.listeners.clear();
    }
}
