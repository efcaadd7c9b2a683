package i6;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.PopupWindow;

import com.tp.adx.sdk.InnerMediaVideoMgr;

import java.lang.ref.WeakReference;

/** Opens the ad's about-advertiser link from the advertiser-info popup and closes the popup. */
public final class n_2 implements View.OnClickListener {
    public final InnerMediaVideoMgr mgr;
    public final WeakReference<Activity> activityRef;

    public n_2(InnerMediaVideoMgr mgr, WeakReference<Activity> activityRef) {
        this.mgr = mgr;
        this.activityRef = activityRef;
    }

    @Override
    public void onClick(View v) {
        PopupWindow popup = this.mgr.C;
        if (popup != null) {
            popup.dismiss();
        }
        Activity activity = this.activityRef.get();
        String link = this.mgr.j.ext != null ? this.mgr.j.ext.aboutAdvertiserLink : null;
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(link)) {
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            } catch (Exception e) {
            }
        }
    }
}
