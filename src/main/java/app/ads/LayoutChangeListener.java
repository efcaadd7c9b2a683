package app.ads;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

import org.json.JSONObject;

public final class LayoutChangeListener implements View.OnLayoutChangeListener {
    public final Object first;
    public final Object second;
    public final int kind;

    public LayoutChangeListener(final int kind, final Object first, final Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void onLayoutChange(final View view, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
        switch (kind) {
            case 0:
                final Object parent = second;
                final ViewabilityTracker tracker = (ViewabilityTracker) first;
                try {
                    final ArrayList browserList = new ArrayList();
                    tracker.collectViews(parent, browserList);
                    if (!browserList.isEmpty()) {
                        final View view2 = tracker.findTrackedView(parent);
                        if (view2 != null && !tracker.config.keepListener) {
                            view2.removeOnLayoutChangeListener(this);
                        }
                        tracker.bindWebViews(parent, browserList);
                        tracker.addWebAttributes(new JSONObject(), (WebView) browserList.get(0), parent);
                    }
                } catch (Throwable e) {
                    BridgeBase.logError(e, StringFog.decrypt("", ""), false,
                            StringFog.decrypt("", ""));
                }
                break;
            default:
                final Session session = Session.getInstance();
                final boolean stopped;
                synchronized (session) {
                    stopped = session.stopped;
                }
                if (!stopped) {
                    try {
                        ViewabilityTracker2.tryAttachOverlay((ViewabilityTracker2) first, (ViewGroup) second, this);
                    } catch (Throwable t) {
                        BridgeBase.logError(t, StringFog.decrypt("", ""),
                                false, StringFog.decrypt("", ""));
                    }
                }
                break;
        }
    }
}
