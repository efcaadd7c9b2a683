package app.ads;

import android.content.Context;

/** Script functions on Android objects: receivers, pairs, a video view's player, the clock. */
public final class AndroidHelper extends BridgeBase {
    public AndroidHelper(int i) {
        super(i);
    }

    /** The application context receivers are registered on, or the given context when it has none. */
    public static Context getAppContext(Context context) {
        Context app = context.getApplicationContext();
        return app != null ? app : context;
    }
}
