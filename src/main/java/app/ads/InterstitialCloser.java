package app.ads;

import app.holder.ContextWrapper2;
import app.reader.adsupport.AdCallbackHandler;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class InterstitialCloser extends SafeRunnable {
    public final AdCallbackHandler listener;

    public InterstitialCloser(AdCallbackHandler holder) {
        this.listener = holder;
    }


    @Override
    public final void execute() {
        ContextWrapper2 tag = (ContextWrapper2) listener.getHolder();

        ReaderCallbackWrapper callbackWrapper = (ReaderCallbackWrapper)tag.callback;
        String value = StringFog.decrypt("", "");
        ItemHolderBinding holderBinding = (ItemHolderBinding) callbackWrapper.target;

        AdSession2 adSession = (AdSession2) holderBinding.getTarget();
        String sessionTag = AdSession2.TAG;
        synchronized (adSession) {
            adSession.loaded = false;
        }
    }
}
