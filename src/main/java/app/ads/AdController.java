package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

/**
 * The SDK's controller as events see it: the bridge that carries events to the script runtime.
 */
public final class AdController {
    public static final String TAG = StringFog.decrypt("", "");
    public JsBridge bridge;
}
