package app.ads;

import java.util.ArrayList;
import java.util.List;

/** The device's debugging switches as read by DataStore, with the codes they stand for. */
public final class FeatureFlags {
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final boolean fourthFlag;
    public final List entries;

    public FeatureFlags(boolean adb, boolean developer, boolean debuggable, boolean debugger, ArrayList codes) {
        this.firstFlag = adb;
        this.secondFlag = developer;
        this.thirdFlag = debuggable;
        this.fourthFlag = debugger;
        this.entries = new ArrayList(codes);
    }
}
