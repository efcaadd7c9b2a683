package app.ads;

import android.app.Activity;

import com.ironsource.adqualitysdk.sdk.StringFog;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActivityResumed extends SafeRunnable {
    public final Activity activity;
    public final ActivityTracker tracker;

    public ActivityResumed(ActivityTracker tracker, Activity activity) {
        this.tracker = tracker;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        ActivityTracker tracker = this.tracker;
        Activity activity = this.activity;
        if (ActivityTracker.matches(tracker, activity)) {
            ThreadUtils.postToWorker(new ResumeRunnable(this));
            tracker.paused = false;
            tracker.active = true;
            if (!tracker.attached || tracker.flagged) {
                if (!activity.isFinishing()) {
                    String hash = Integer.toHexString(activity.hashCode());
                    if (!tracker.attached) {
                        tracker.attached = true;
                        tracker.prepareScan(new JSONObject(), hash, activity);
                    } else {
                        JSONObject payload = new JSONObject();
                        try {
                            payload.put(AdKeys.REPEATED, true);
                        } catch (JSONException exc) {
                            String tag = ActivityTracker.TAG;
                            StringFog.decrypt("", "");
                            String msg = exc.getLocalizedMessage();
                            AdLogger.log(tag);
                        }
                        JSONObject obj = payload;
                        tracker.prepareScan(obj, hash, activity);
                    }
                }
            }
            tracker.flagged = false;
        }
    }
}
