package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdConstants {


    public final static String PREFS_KEY = StringFog.decrypt("", "");
}
