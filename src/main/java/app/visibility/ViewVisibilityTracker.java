/*
 * Walks an Android view tree and builds a nested JSON description of view bounds, with the state
 * of the walk held in viewState. traverseView sorts each view into a category. A view in
 * viewState.parentViews is a parent view. After a view with a session id has been found, every
 * other view counts as an obstruction view. Any remaining view is an underlying view, and it is
 * dropped together with its subtree. A view that has a session id gets the id in its JSON and is
 * not descended into. Parent and obstruction views recurse into their children, and the children
 * of parent views are visited in ascending z order. scheduleTraversal posts two tasks to the main
 * looper, but only while postHandler is null.
 */
package app.visibility;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import app.ads.MultiHolder;
import app.ads.TaskSlot;
import app.bridge.CallbackBridge;
import app.indexing.PathUtils;
import json.JsonUtils;

import com.iab.omid.library.unity3d.walking.c_2;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import io.reactivex.internal.schedulers.q_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ViewVisibilityTracker {

    public static final  ViewVisibilityTracker instance    = new ViewVisibilityTracker();
    public static final Handler               mainHandler = new Handler(Looper.getMainLooper());

    /**
     * This is created lazily by scheduleTraversal. Once it is set, later calls post nothing,
     * because nothing shown here resets it to null.
     */
    public static android.os.Handler postHandler = null;


    public final ArrayList trackedViews = new ArrayList();
    public final ArrayList pendingViews = new ArrayList();
    public long lastTraversalTime;


    public final AnalyticsTracker viewState = new AnalyticsTracker(0);
    public final PrefsHelper pool   = new PrefsHelper(7);
    public final MultiHolder        scheduler = new MultiHolder(new TaskSlot(3));


    // static runnables
    public static final q_2 flushTask        =
            new q_2(1);
    public static final q_2 delayedFlushTask = 
            new q_2(2);

    public static void scheduleTraversal() {
        if (postHandler == null) {
            postHandler = new Handler(Looper.getMainLooper());
            postHandler.post(flushTask);
            // postDelayed takes milliseconds, so the second task runs about 200 ms after the first
            // is posted.
            postHandler.postDelayed(delayedFlushTask, 2 * 100);
        }
    }

    public void traverseView(final View currentView, final CallbackBridge analytics,
                              final JSONObject parentViewInfo,
                              final boolean isParentRoot) {


        // When PathUtils.getParentOverlay returns non-null, the view and its whole subtree add
        // nothing to the JSON.
        if (PathUtils.getParentOverlay(currentView) != null) {
            return;
        }

        final c_2 visitCategory;
        // Membership in parentViews wins over adViewFound, so a parent view stays a parent even
        // after a session view has been found.
        if (viewState.parentViews.contains(
                currentView)) {
            visitCategory = c_2.PARENT_VIEW;
        } else if (viewState.adViewFound) {
            visitCategory = c_2.OBSTRUCTION_VIEW;
        } else {
            visitCategory = c_2.UNDERLYING_VIEW;
        }

        // Underlying views return before their bounds are computed, so neither they nor their
        // children appear in the output.
        if (visitCategory == c_2.UNDERLYING_VIEW) {
            return;
        }

        // This view's JSON is attached to the parent's object and then becomes the parent argument
        // for its children, so the output nests the same way the views do.
        final JSONObject viewBounds = analytics.getViewBounds(currentView);
        JsonUtils.addChild(parentViewInfo, viewBounds);
        // a view's session id is handed out only once
        final HashMap sessionIds = viewState.sessionIdsByView;
        final String sessionId;
        // An empty map skips the lookup entirely, and no view gets a session id.
        if (sessionIds.size() == 0) {
            sessionId = null;
        } else {
            sessionId = (String) sessionIds.get(currentView);
            if (sessionId != null) {
                // Removing the entry means each id is handed out only once. If the same view is
                // visited again, it takes the path for views without an id.
                sessionIds.remove(currentView);
            }
        }
        if (sessionId != null) {
            try {
                viewBounds.put("adSessionId", sessionId);
            } catch (JSONException ignored) {
            }
            boolean hasWindowFocus = false;
            final WeakHashMap focusViews = viewState.windowFocusViews;
            // A view that is a key in windowFocusViews is marked TRUE there and reports false. A
            // view that is not a key reports true and is not added.
            if (focusViews.containsKey(currentView)) {
                focusViews.put(currentView, Boolean.TRUE);
            } else {
                hasWindowFocus = true;
            }
            try {
                viewBounds.put("hasWindowFocus", hasWindowFocus);
            } catch (JSONException ignored) {
            }
            // Once this is set, every later view not in parentViews becomes an obstruction view
            // for the rest of this viewState. A view with a session id is never recursed into.
            viewState.adViewFound = true;

        } else {
            if (viewState.viewEntries.get(currentView) != null) {
                throw new ClassCastException();
            } else {
                // Only parent views get their children ordered by z. Obstruction views visit their
                // children in index order.
                final boolean hasFlagSecureParent = visitCategory == c_2.PARENT_VIEW;
                if (currentView instanceof ViewGroup) {
                    final ViewGroup parentView = (ViewGroup) currentView;

                    if (hasFlagSecureParent) {
                        // children are visited in ascending z order
                        final Map<Float, ArrayList<View>> viewsByElevation = new HashMap<>();
                        for (int i = 0; i < parentView.getChildCount(); i++) {
                            final View childView = parentView.getChildAt(i);
                            // Children are bucketed by their boxed z value, and each bucket keeps
                            // index order. For example, children at z 4, 0 and 4 are visited as
                            // child 1, then child 0, then child 2.
                            ArrayList<View> viewsAtZ = viewsByElevation.get(childView.getZ());
                            if (viewsAtZ == null) {
                                viewsAtZ = new ArrayList<>();
                                viewsByElevation.put(childView.getZ(), viewsAtZ);
                            }
                            viewsAtZ.add(childView);
                        }
                        final List<Float> sortedElevations =
                                new ArrayList<>(viewsByElevation.keySet());
                        // Float uses its natural ascending order, so lower z is visited first.
                        Collections.sort(sortedElevations);
                        for (final Float elevation : sortedElevations) {
                            final ArrayList<View> viewsAtElevation = viewsByElevation.get(elevation);
                            for (final View elevatedView : viewsAtElevation) {
                                traverseView(elevatedView, analytics, viewBounds,
                                        isParentRoot);
                            }
                        }
                    } else {
                        // Children are visited in getChildAt order, from 0 to getChildCount minus
                        // 1.
                        for (int i = 0; i < parentView.getChildCount(); i++) {
                            traverseView(parentView.getChildAt(i), analytics, viewBounds,
                                    isParentRoot);
                        }
                    }
                }
            }
        }
    }

    }
