package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ClassLoadTask extends BaseTask {
    public ActivityTracker owner;


    public final ActivityTracker tracker;

    public ClassLoadTask(ActivityTracker activityTracker) {
        this.tracker = activityTracker;
        this.owner = activityTracker;
    }

    @Override
    public final void run() {
        ActivityTracker activityTracker = this.tracker;
        try {
            activityTracker.targetClass = Class.forName(activityTracker.config.activityClassName);
            ThreadUtils.runOnMain(new RegisterTask(this));
        } catch (ClassNotFoundException e) {
            String tag = StringFog.decrypt("", "");
            StringFog.decrypt("", "");
            String className = activityTracker.config.activityClassName;
            StringFog.decrypt("", "");
            e.getLocalizedMessage();
            AdLogger.log(tag);
        }
    }
}
