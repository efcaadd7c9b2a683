package app.ads;

import android.app.Activity;

public interface ActivityLifecycleListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
