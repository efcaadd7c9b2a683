package app.ads;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class ViewHelper extends BridgeBase {

    static {
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
    }

    /** Whether the view in arg 0 is at least partly visible on screen. */
    public static boolean isVisible(ArrayList a) {
        View view = (View) BridgeBase.getArg(a, 0, View.class);
        Rect rect = ViewFinder.tempRect;
        view.getHitRect(rect);
        return view.getGlobalVisibleRect(rect);
    }


    /** First view of the given type below the view in arg 0, or null. */
    public static View findView(ArrayList a) {
        View viewGroup = (View) BridgeBase.getArg(a, 0, View.class);
        Class<?> viewType = (Class<?>) BridgeBase.getArg(a, 1, Class.class);
        boolean visibilityMatter = (Boolean) BridgeBase.getArg(a, 2, Boolean.class);

        Rect rect = ViewFinder.tempRect;
        ArrayList arrayList = new ArrayList();
        ViewFinder.findViews(viewGroup, viewType, null, true, visibilityMatter, null, null, arrayList);

        return arrayList.isEmpty() ? null : (View) arrayList.get(0);
    }

    /** Content view of the activity in arg 0. */
    public static View getRootView(ArrayList a) {
        Activity context = (Activity) BridgeBase.getArg(a, 0, Activity.class);
        Rect rect = ViewFinder.tempRect;
        return context.findViewById(android.R.id.content);
    }

    /** First WebView of the activity in arg 0, optionally filtered by depth, view id and urls. */
    public static WebView getWebView(ArrayList a) {
        Activity activity = (Activity) BridgeBase.getArg(a, 0, Activity.class);
        List<String> whiteUrls = new ArrayList<>();
        String whiteViewId = null;
        int depth = -1;
        if (a.size() > 1) {
            depth = (Integer) BridgeBase.getArg(a, 1, Integer.class);
            if (a.size() > 2) {
                whiteViewId = (String) BridgeBase.getArg(a, 2, String.class);
                if (a.size() > 3) {
                    whiteUrls = (List<String>) BridgeBase.getArg(a, 3, List.class);
                }
            }
        }

        Rect rect = ViewFinder.tempRect;
        ArrayList arrayList = new ArrayList();
        ViewFinder.findViewsInActivity(activity, WebView.class, depth, whiteViewId, true, false, null, whiteUrls, arrayList);

        return arrayList.size() > 0 ? (WebView) arrayList.get(0) : null;
    }

    public ViewHelper(int i) {
        super(i);
    }

}
