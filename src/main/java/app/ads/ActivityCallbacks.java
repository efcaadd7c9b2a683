package app.ads;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    void onBackground(Activity activity);

    void onForeground(Activity activity);
}
