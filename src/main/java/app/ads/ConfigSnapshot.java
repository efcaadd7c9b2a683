package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ConfigSnapshot {
    public final boolean enabled;
    public final List entries;
    public final String label;
    public final String token;

    public ConfigSnapshot(String label, List entries, boolean enabled, String token) {
        this.enabled = enabled;
        this.entries = DesugarCollections.unmodifiableList(new ArrayList(entries));
        this.label = label;
        this.token = token;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && ConfigSnapshot.class == obj.getClass()) {
            ConfigSnapshot other = (ConfigSnapshot) obj;
            String otherToken = other.token;
            String otherLabel = other.label;
            if (this.enabled != other.enabled) {
                return false;
            } else if (!this.entries.equals(other.entries)) {
                return false;
            } else {
                String ownLabel;
                if ((ownLabel = this.label) != null) {
                    if (!ownLabel.equals(otherLabel)) {
                        return false;
                    }
                } else if (otherLabel != null) {
                    return false;
                }

                String ownToken;
                if ((ownToken = this.token) != null) {
                    return ownToken.equals(otherToken);
                } else return otherToken == null;
            }
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        int result = this.enabled ? 1 : 0;
        int entriesHash = this.entries.hashCode();
        result = (result * 31 + entriesHash) * 31;
        String text = this.label;
        int tokenHash = 0;
        int labelHash;
        if (text != null) {
            labelHash = text.hashCode();
        } else {
            labelHash = 0;
        }

        labelHash = (result + labelHash) * 31;
        text = this.token;
        if (text != null) {
            tokenHash = text.hashCode();
        }

        return labelHash + tokenHash;
    }

    @Override
    public final String toString() {
        StringBuilder builder = (new StringBuilder())
                .append(StringFog.decrypt("", "")).append(this.enabled)
                .append(StringFog.decrypt("", "")).append(this.entries)
                .append(StringFog.decrypt("", "")).append(this.label).append('\'')
                .append(StringFog.decrypt("", ""));
        return android.support.v4.media.f_2.n(this.token, "'}", builder);
    }
}
