package app.ads;

import app.context.ContextWrapper2;
import app.reader.adsupport.TaskHolder;

public final class ReferenceTask extends SafeRunnable {
    public final TaskHolder holder;
    public final Response item;

    public ReferenceTask(TaskHolder taskHolder, Response response) {
        this.holder = taskHolder;
        this.item = response;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        AdContext adContext = (AdContext) ((ContextWrapper2) this.holder.wrapper).adContext;
        adContext.handleResponse(this.item);
    }
}
