package app.ads;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public final class ViewAttachListener implements ViewVisibilityCallback {
    public final int mode;
    public final Object target;

    public ViewAttachListener(Object obj, int mode) {
        this.mode = mode;
        this.target = obj;
    }

    private final void onViewIgnored(View view) {
    }

    @Override
    public final void onViewAttached(View view) {
        switch (mode) {
            case 0:
                WebViewTracker monitor = (WebViewTracker) this.target;
                view.addOnLayoutChangeListener(monitor.layoutChangeListener);
                monitor.pendingViews.put(view, monitor.layoutChangeListener);
                return;
            default:
                Session session = Session.getInstance();
                boolean disabled;
                synchronized (session) {
                    disabled = session.disabled;
                }
                if (!disabled) {
                    if (view instanceof ViewGroup) {
                        ViewGroup viewGroup = (ViewGroup) view;
                        if (viewGroup.getContext() instanceof Activity) {
                            ViewGroup viewGroup2 = (ViewGroup) ((Activity) viewGroup.getContext()).findViewById(android.R.id.content);
                            ((ViewabilityTracker2) this.target).getClass();
                            if (viewGroup2 != null) {
                                // Walk up from the content view until the attached view or a non-ViewGroup parent is reached
                                ViewGroup previous = viewGroup2;
                                while (true) {
                                    ViewParent parent = viewGroup2.getParent();
                                    if (parent == viewGroup) {
                                        if (previous != viewGroup2) {
                                            viewGroup = previous;
                                            break;
                                        }
                                    } else if (parent instanceof ViewGroup) {
                                        previous = viewGroup2;
                                        viewGroup2 = (ViewGroup) parent;
                                        continue;
                                    }
                                    viewGroup = viewGroup2;
                                    break;
                                }
                            }
                        }
                        ViewabilityTracker2 tracker = (ViewabilityTracker2) this.target;
                        tracker.getClass();
                        ViewabilityTracker2.tryAttachOverlay(tracker, viewGroup, new LayoutChangeListener(1, tracker, viewGroup));
                    }
                    return;
                } else {
                    ((ViewabilityTracker2) this.target).detach();
                    return;
                }
        }
    }

    @Override
    public final void onViewDetached(View view) {
        switch (mode) {
            case 0:
                WebViewTracker monitor = (WebViewTracker) this.target;
                view.removeOnLayoutChangeListener(monitor.layoutChangeListener);
                monitor.pendingViews.remove(view);
                return;
            default:
                return;
        }
    }
}
