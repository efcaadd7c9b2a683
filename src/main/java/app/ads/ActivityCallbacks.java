package app.ads;

import android.app.Activity;
import android.app.Application;

public interface ActivityCallbacks extends Application.ActivityLifecycleCallbacks {
    void onActivityFirst(Activity activity);

    void onActivitySecond(Activity activity);
}
