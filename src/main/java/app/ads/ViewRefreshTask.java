package app.ads;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/** Tells a newly added listener about every view the registry already tracks. */
public final class ViewRefreshTask extends SafeRunnable {
    public final ViewListenerRegistry registry;
    public final ViewVisibilityCallback listener;

    public ViewRefreshTask(ViewListenerRegistry registry, ViewVisibilityCallback listener) {
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        ArrayList current;
        synchronized (this.registry) {
            current = new ArrayList(this.registry.entries);
        }
        for (Object ref : current) {
            final View view = (View) ((WeakReference) ref).get();
            if (view != null) {
                ThreadUtils.runOnMain(new SafeRunnable() {
                    @Override
                    public void execute() {
                        listener.onViewAttached(view);
                    }
                });
            }
        }
    }
}
