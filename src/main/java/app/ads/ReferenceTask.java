package app.ads;

import app.holder.ContextWrapper2;
import app.reader.adsupport.AdCallbackHandler;

public final class ReferenceTask extends SafeRunnable {
    public final AdCallbackHandler holder;
    public final Response item;

    public ReferenceTask(AdCallbackHandler taskHolder, Response response) {
        this.holder = taskHolder;
        this.item = response;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        ReaderCallbackWrapper adContext = (ReaderCallbackWrapper) ((ContextWrapper2) this.holder.getHolder()).callback;
        adContext.handleResponse(this.item);
    }
}
