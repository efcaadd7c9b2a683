package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Remembers the device diagnostics seen for the current user, to tell when the user has changed. */
public final class UserChangeTracker {
    public static final String TAG = StringFog.decrypt("", "");
    public static final UserChangeTracker INSTANCE = new UserChangeTracker();
    public boolean changed;
    public com.facebook.appevents.p lastUser;
}
