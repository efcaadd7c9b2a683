package holders;

import android.app.Activity;

/**
 * Told when an activity is ready and when it changes, so ads can follow the screen.
 */
public interface HolderCallback {
    void onActivityReady(Activity activity);

    void onActivityUpdated(Activity activity);
}
