package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public abstract class AdFormatType2 extends AdapterBase {
    public final int formatType;

    public AdFormatType2(int formatType) {
        this.formatType = formatType;
    }

    @Override
    public final String getNetworkName() {
        switch (this.formatType) {
            case 0:
                return StringFog.decrypt("", "");
            default:
                return StringFog.decrypt("", "");
        }
    }

    @Override
    public AdapterFactory createLoader() {
        return new NetworkAdapterFactory(StringFog.decrypt("", ""));
    }
}
