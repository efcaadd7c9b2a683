package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class AdKeyPair {
    public Object sdkVersion;
    public Object appKey;


    public final String title;
    public final String subtitle;

    public AdKeyPair(String title, String subtitle) {

        if (title == null || title.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }
        if (subtitle == null || subtitle.trim().isEmpty()) {
            throw new IllegalArgumentException(StringFog.decrypt("", ""));
        }


        this.title = title;
        this.subtitle = subtitle;
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AdKeyPair)) return false;
        AdKeyPair adKeyPair = (AdKeyPair) o;
        return title.equals(adKeyPair.title)
                && subtitle.equals(adKeyPair.subtitle);
    }

    @Override
    public final int hashCode() {
        int result = title.hashCode();
        result = 31 * result + subtitle.hashCode();
        result = 31 * result + 2;
        result = 31 * result + 2;
        result = 31 * result + Long.valueOf(300000L).hashCode();
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFog.decrypt("", "")).append(title).append('\'');
        sb.append(StringFog.decrypt("", "")).append(subtitle).append('\'');
        sb.append(StringFog.decrypt("", "")).append(2);
        sb.append(StringFog.decrypt("", "")).append(2);

        return BridgeBase.appendDecryptedAndBuild(sb, "", "", "");
    }
}
