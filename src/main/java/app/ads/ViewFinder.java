package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewFinder {

    public static final Rect tempRect;

    static {
        StringFog.decrypt("", "");
        tempRect = new Rect();
    }

    public static void findViews(View view, Class cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, ArrayList arrayList) {
        if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            int childCount = viewGroup.getChildCount();
            for (int i = 0; i < childCount; i++) {
                View childAt = viewGroup.getChildAt(i);
                boolean matchesFilter = matchesFilter(childAt, cls, str, list, list2);
                if (matchesFilter) {
                    arrayList.add(childAt);
                    if (z) {
                        return;
                    }
                    if (z2) {
                        findViews(childAt, cls, str, z, z2, list, list2, arrayList);
                    }
                } else {
                    findViews(childAt, cls, str, z, z2, list, list2, arrayList);
                    if (arrayList != null && arrayList.size() > 0 && z) {
                        return;
                    }
                }
            }
        }
    }

    public static Activity findActivity(View view) {
        Context context;
        if (view != null) {
            View view2 = view;
            // Walk up to the content view or the top of the hierarchy.
            while (true) {
                if (view2.getId() == 16908290) {
                    break;
                }
                if (!(view2.getParent() instanceof View)) {
                    break;
                }
                view2 = (View) view2.getParent();
            }
            for (context = view2.getContext(); context instanceof ContextWrapper; context = ((ContextWrapper) context).getBaseContext()) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
            }
            View findViewById = view.findViewById(android.R.id.content);
            if (findViewById != null && (findViewById.getContext() instanceof Activity)) {
                return (Activity) findViewById.getContext();
            }
        }
        return null;
    }

    public static void findViewsInActivity(Activity activity, Class cls, int i, String str, boolean z, boolean z2, ArrayList<Integer> arrayList, List<String> list, ArrayList arrayList2) {
        if (i != -1) {
            View findViewById = activity.findViewById(i);
            if (cls.isInstance(findViewById)) {
                arrayList2.add(findViewById);
                if (z) {
                    return;
                }
            }
            findViews(findViewById, cls, str, z, z2, arrayList, list, arrayList2);
            if (arrayList2.size() > 0 && z) {
                return;
            }
        }
        View findViewById2 = activity.findViewById(16908290);
        if (findViewById2 != null) {
            findViewsFromRoot(findViewById2, cls, str, z, z2, arrayList, list, arrayList2);
        }
    }

    public static void findViewsFromRoot(View view, Class cls, String str, boolean z, boolean z2, List<Integer> list, List<String> list2, ArrayList arrayList) {
        if (view.getParent() != null && (view.getParent() instanceof ViewGroup)) {
            findViewsFromRoot((View) view.getParent(), cls, str, z, z2, list, list2, arrayList);
        } else {
            findViews(view, cls, str, z, z2, list, list2, arrayList);
        }
    }

    public static boolean matchesFilter(View view, Class cls, String str, List<Integer> list, List<String> list2) {
        if (!cls.isInstance(view)) {
            return false;
        }
        if (list != null && !list.isEmpty() && !list.contains(Integer.valueOf(view.getId()))) {
            return false;
        }
        if (list2 != null && list2.contains(view.getClass().getName())) {
            return false;
        }
        if (str != null && !view.getClass().getName().startsWith(str)) {
            return false;
        }
        return true;
    }
}
