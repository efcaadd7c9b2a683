package app.ads;

import android.view.View;

public final class ViewReadyWrapper implements ViewBinder {
    public final ViewBinder delegate;

    public ViewReadyWrapper(final ViewBinder delegate) {
        this.delegate = delegate;
    }

    @Override
    public void bindView(final ViewTarget view, final View value) {
        ThreadUtils.runOffMain(new BindViewTask(this, view, value));
    }
}
