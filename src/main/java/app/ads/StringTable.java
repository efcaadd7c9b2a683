package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class StringTable {
    public String prefix;

    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    public StringTable() {
        firstValue = StringFog.decrypt("", "");
        secondValue = StringFog.decrypt(
                "",
                "");
        thirdValue = StringFog.decrypt(
                "",
                "");
        fourthValue = StringFog.decrypt("", "");
    }

    static {
        StringFog.decrypt("", "");
    }
}
