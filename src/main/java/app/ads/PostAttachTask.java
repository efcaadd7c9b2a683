package app.ads;

import android.view.View;
import android.view.ViewGroup;

/** Where no overlay may be laid, hooks the window content's own touch listener instead. */
public final class PostAttachTask implements Runnable {
    public final ViewabilityTracker2 tracker;
    public final ViewGroup viewGroup;
    public final ClickHandler retry;
    public final LayoutChangeListener layoutListener;

    public PostAttachTask(ViewabilityTracker2 viewabilityTracker2, ViewGroup viewGroup, ClickHandler clickHandler, LayoutChangeListener layoutChangeListener) {
        this.tracker = viewabilityTracker2;
        this.viewGroup = viewGroup;
        this.retry = clickHandler;
        this.layoutListener = layoutChangeListener;
    }

    @Override
    public final void run() {
        View.OnTouchListener previous = ReflectFields.getTouchListener(viewGroup);
        if (!(previous instanceof TouchListenerWrapper)) {
            viewGroup.setOnTouchListener(new TouchListenerWrapper(previous, retry));
        }
        viewGroup.addOnLayoutChangeListener(layoutListener);
    }
}
