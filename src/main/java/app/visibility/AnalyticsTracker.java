package app.visibility;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;
import java.util.WeakHashMap;

/**
 * What the tracker knows about the ad sessions' views during one walk: the ads' parent views,
 * the session id of each ad view, the views listed for window focus and the views already met.
 */
public final class AnalyticsTracker {
    public final int kind;
    public final HashSet<View> parentViews = new HashSet<>();
    public final HashMap<View, String> sessionIdsByView = new HashMap<>();
    public final WeakHashMap<View, Boolean> windowFocusViews = new WeakHashMap<>();
    public final HashMap<View, Object> viewEntries = new HashMap<>();
    public boolean adViewFound;

    public AnalyticsTracker(int kind) {
        this.kind = kind;
    }
}
