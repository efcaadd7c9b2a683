package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import j$.util.DesugarCollections;

import java.util.ArrayList;
import java.util.List;

public final class ConsentFlags {
    public final boolean enabled;
    public final boolean verbose;
    public final List items;

    public ConsentFlags(boolean enabled, boolean verbose, ArrayList items) {
        this.enabled = enabled;
        this.verbose = verbose;
        this.items = DesugarCollections.unmodifiableList(new ArrayList(items));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ConsentFlags settings = (ConsentFlags) obj;
        if (this.enabled != settings.enabled) {
            return false;
        }
        if (this.verbose != settings.verbose) {
            return false;
        }
        return this.items.equals(settings.items);
    }

    @Override
    public final int hashCode() {
        return ((((this.enabled ? 1 : 0) * 31) + (this.verbose ? 1 : 0)) * 31) + this.items.hashCode();
    }

    @Override
    public final String toString() {
        return StringFog.decrypt("", "") + this.enabled + StringFog.decrypt("", "") + this.verbose + StringFog.decrypt("", "") + this.items + '}';
    }
}
