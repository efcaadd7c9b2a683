package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/** Keys a web view tracker sets on, or clears from, a view event. */
public final class IntentActions {
    public static final String webViewExcludedKey = StringFog.decrypt("", "");
    public static final String windowAttachedKey = StringFog.decrypt("", "");
}
