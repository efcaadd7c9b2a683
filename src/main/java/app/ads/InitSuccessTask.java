package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.concurrent.CopyOnWriteArraySet;

public final class InitSuccessTask extends SafeRunnable {
    public final InitListenerHolder holder;

    public InitSuccessTask(InitListenerHolder holder) {
        this.holder = holder;
    }
    @Override
    public final void _run() {
        InitListenerHolder holder = this.holder;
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
