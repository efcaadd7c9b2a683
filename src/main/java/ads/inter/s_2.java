package ads.inter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * The advertiser-info popup of an ADX ad: shows the advertiser text under the ad view; tapping it
 * hands over to the listener.
 */
public class s_2 extends PopupWindow {

    public s_2(Activity activity, View anchorAdView, i6.n_2 listener, String advertiserInfo) {
        super(activity);
        TextView text = new TextView(activity);
        int padding = (int) (12 * activity.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText(advertiserInfo);
        text.setOnClickListener(listener);
        setContentView(text);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setOutsideTouchable(true);
        setFocusable(true);
    }

    public void a(View anchor) {
        if (anchor != null && anchor.getWindowToken() != null) {
            showAsDropDown(anchor);
        }
    }
}
