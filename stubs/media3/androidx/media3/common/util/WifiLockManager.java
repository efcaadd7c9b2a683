// Stand-in for AndroidX Media3 (androidx.media3, not served): only the members the app calls.
package androidx.media3.common.util;

import android.content.Context;

public final class WifiLockManager {
    private boolean enabled;
    private boolean stayAwake;

    public WifiLockManager(Context context) {
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setStayAwake(boolean stayAwake) {
        this.stayAwake = stayAwake;
    }

    public boolean isHeld() {
        return enabled && stayAwake;
    }
}
