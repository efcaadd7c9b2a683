package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.nio.charset.Charset;

public abstract class CharsetHolder {
    public static Charset charset;

    public static final Charset CHARSET = Charset.forName(StringFog.decrypt("", ""));
}
