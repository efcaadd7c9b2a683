package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class AdPlaybackState extends AbstractAdState {
    public Class targetClass;
    public int retryCount;
    public boolean enabled;
    public final ArrayList pendingItems = new ArrayList();

    static {
        StringFog.decrypt("", "");
    }

    public AdPlaybackState() {
        super(18);
        this.bidderTokenInt = 0;
        this.lastId = 0;
        this.closed = false;
        this.pendingCount = 0;
        this.targetClass = null;
        this.retryCount = 0;
        this.enabled = true;
        this.pendingItems.clear();
    }
}
