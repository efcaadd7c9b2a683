package app.ads;

import android.view.View;

public final class ViewReadyWrapper implements ViewBinder {
    public final ViewBinder delegate;

    public ViewReadyWrapper(final ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindView(final TrackedClickListener view, final View value) {
        ThreadUtils.runOffMain(new ViewAttachTask(this, view, value));
    }
}
