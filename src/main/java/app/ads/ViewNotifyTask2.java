package app.ads;

import android.view.View;

import java.util.Iterator;

public final class ViewNotifyTask2 extends SafeRunnable {
    public final ViewHolderTarget source;
    public final View view;

    public ViewNotifyTask2(ViewHolderTarget source, View view) {
        this.source = source;
        this.view = view;
    }

    @Override
    public final void execute() {
        ViewListenerRegistry tracker = this.source.tracker.registry;
        View listeners = this.view;
        ViewListenerRegistry tracker2 = ViewListenerRegistry.instance;
        synchronized (tracker) {
            Iterator it = tracker.listeners.iterator();
            while (it.hasNext()) {
                ((ViewVisibilityCallback) it.next()).onViewAttached(listeners);
            }
        }
    }
}
