package app.ads;

import app.base.ContextWrapper2;
import app.reader.adsupport.TaskHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InterstitialCloser extends SafeRunnable {
    public final TaskHolder listener;

    public InterstitialCloser(TaskHolder holder) {
        this.listener = holder;
    }


    @Override
    public final void execute() {
        ContextWrapper2 tag = (ContextWrapper2) listener.value;

        ReaderCallbackWrapper callbackWrapper = (ReaderCallbackWrapper)tag.callbacks;
        String value = StringFog.decrypt("", "");
        ItemHolderBinding holderBinding = (ItemHolderBinding) callbackWrapper.target;

        AdSession2 adSession = (AdSession2) holderBinding.value;
        String sessionTag = AdSession2.TAG;
        synchronized (adSession) {
            adSession.loaded = false;
        }
    }
}
