package app.ads;

import android.view.View;

public final class ViewAttachTask extends SafeRunnable {
    public final ViewReadyWrapper presenter;
    public final TrackedClickListener model;
    public final View view;

    public ViewAttachTask(ViewReadyWrapper presenter, TrackedClickListener model, View view) {
        this.presenter = presenter;
        this.model = model;
        this.view = view;
    }

    @Override
    public final void execute() {
        this.presenter.delegate.bindView(this.model, this.view);
    }
}
