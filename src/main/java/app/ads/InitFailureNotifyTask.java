package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import java.util.Set;

public final class InitFailureNotifyTask extends SafeRunnable {
    public final Set<ISAdQualityInitListener> listeners;
    public final ISAdQualityInitError error;
    public final String message;

    public InitFailureNotifyTask(Set set, ISAdQualityInitError iSAdQualityInitError, String str) {
        this.listeners = set;
        this.error = iSAdQualityInitError;
        this.message = str;
    }

    @Override
    public final void execute() {
        Set<ISAdQualityInitListener> set = this.listeners;
        for (ISAdQualityInitListener listener : set) {
            if (listener != null) {
                listener.adQualitySdkInitFailed(this.error, this.message);
            }
        }
        set.clear();
    }
}
