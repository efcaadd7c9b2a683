package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.WeakHashMap;

import org.json.JSONObject;

public final class ViewObserver extends ViewabilityTracker implements ViewVisibilityCallback, View.OnLayoutChangeListener {

    public static final String TAG = StringFog.decrypt("", "");
    public final WeakHashMap seenViews = new WeakHashMap();
    public Class targetClass;
    public ParsedConfig config3 = new ParsedConfig();

    public ViewObserver(JSONObject configJson) {
        super(null);
        applyConfig(configJson);
    }

    public static View findViewByClass(View root, Class target) {
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (target.isAssignableFrom(child.getClass())) {
                    return child;
                }
                View found = findViewByClass(child, target);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View findViewByClassName(View root, String packagePrefix) {
        if (root instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) root;
            for (int i = 0; i < vg.getChildCount(); i++) {
                View child = vg.getChildAt(i);
                if (child.getClass().getName().startsWith(packagePrefix)) {
                    return child;
                }
                View found = findViewByClassName(child, packagePrefix);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public final void applyConfig(JSONObject json) {
        ParsedConfig cfg = new ParsedConfig(json);
        String className = cfg.format;
        this.config = cfg;
        this.config3 = cfg;
        try {
            this.targetClass = Class.forName(className);
        } catch (ClassNotFoundException e) {
            String prefix = StringFog.decrypt("", "");
            String separator = StringFog.decrypt("", "");
            String msg = new StringBuilder()
                    .append(prefix)
                    .append(className)
                    .append(separator)
                    .append(e.getLocalizedMessage())
                    .toString();
            AdLogger.logDebug(TAG, msg);
            return;
        }
        ViewListenerRegistry.getInstance().addListener(this);
    }

    @Override
    public final void onViewAttached(View view) {
        View target = findViewByClass(view, this.targetClass);
        if (target != null) {
            if (!this.seenViews.containsKey(target)) {
                Boolean flag = true;
                this.seenViews.put(target, flag);
                String hash = Integer.toHexString(target.hashCode());
                JSONObject emptyJson = new JSONObject();
                prepareScan(emptyJson, hash, target);
            }
        } else {
            if (!TextUtils.isEmpty(this.config3.network)) {
                View nested = findViewByClassName(view, this.config3.network);
                if (nested != null) {
                    nested.addOnLayoutChangeListener(this);
                }
            }
        }
    }

    @Override
    public final void onViewDetached(View view) {
        View target = findViewByClass(view, this.targetClass);
        if (target != null) {
            Object removed = this.seenViews.remove(target);
            if (removed != null) {
                refreshState(target);
            }
        }
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        WeakHashMap seenViews = this.seenViews;
        try {
            View target = findViewByClass(view, this.targetClass);
            if (target != null) {
                if (!seenViews.containsKey(target)) {
                    seenViews.put(target, true);
                    String hash = Integer.toHexString(target.hashCode());
                    JSONObject emptyJson = new JSONObject();
                    prepareScan(emptyJson, hash, target);
                }
                view.removeOnLayoutChangeListener(this);
            }
        } catch (Throwable e) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.logThrowable(e, TAG, false, msg);
        }
    }

    @Override
    public final View findTrackedView(Object target) {
        return (View) target;
    }

    @Override
    public final AbstractWebViewTracker createState() {
        return new WebViewRootFinder();
    }

    @Override
    public final void collectViews(Object container, ArrayList outList) {
        View v = (View) container;
        Class<WebView> cls = WebView.class;
        ParsedConfig currentConfig = this.config3;
        ViewFinder.findViews(v, cls, currentConfig.placement, true, false, null, currentConfig.values, outList);
    }

    @Override
    public final AdViewHost createSettings() {
        return this;
    }
}
