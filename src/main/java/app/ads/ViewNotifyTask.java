package app.ads;

import android.view.View;

import java.util.ArrayList;

public final class ViewNotifyTask extends SafeRunnable {
    public final ViewHolderTarget owner;
    public final View view;

    public ViewNotifyTask(ViewHolderTarget viewHolderTarget, View view) {
        this.owner = viewHolderTarget;
        this.view = view;
    }

    @Override
    public final void execute() {
        ViewListenerRegistry viewListenerRegistry = owner.tracker.registry;
        View view = this.view;
        ViewListenerRegistry shared = ViewListenerRegistry.instance;
        synchronized (viewListenerRegistry) {
            ArrayList listeners = viewListenerRegistry.listeners;
            int size = listeners.size();
            int i = 0;
            while (i < size) {
                Object listener = listeners.get(i);
                i++;
                ((ViewVisibilityCallback) listener).onViewDetached(view);
            }
        }
    }
}
