package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class TrackedClickListener extends AdState implements View.OnClickListener {

    public static final String LOG_TAG = StringFog.decrypt("", "");

    public final ViewBinder clickHandler;

    public TrackedClickListener(View.OnClickListener listener, ViewBinder clickHandler) {
        super(listener);
        this.clickHandler = clickHandler;
    }

    @Override
    public final void onClick(View v) {
        try {
            clickHandler.bindView(this, v);
        } catch (Throwable ex) {
            String msg = StringFog.decrypt("", "");
            BridgeBase.reportError(ex, LOG_TAG, false, msg);
        }

        View.OnClickListener delegate = (View.OnClickListener) this.value;
        if (delegate != null) {
            delegate.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
