package app.ads;

import android.view.ViewGroup;

import com.ironsource.adqualitysdk.sdk.runtime.OverlayLayout;

public final class AddViewTask extends SafeRunnable {
    public final ViewGroup parent;
    public final OverlayLayout view;
    public final LayoutChangeListener listener;

    public AddViewTask(ViewGroup viewgroup, OverlayLayout overlaylayout, LayoutChangeListener attachcallback)
    {
        parent = viewgroup;
        view = overlaylayout;
        listener = attachcallback;
    }

    @Override
    public final void execute()
    {
        android.view.ViewGroup.LayoutParams layoutparams = new android.view.ViewGroup.LayoutParams(-1, -1);
        parent.addView(view, layoutparams);

        parent.removeOnLayoutChangeListener(listener);
        parent.addOnLayoutChangeListener(listener);
    }
}
