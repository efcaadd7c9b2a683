package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

public final class ConsentRequestTask implements Runnable {

    public final SdkInitializer owner;
    public final String key;

    public ConsentRequestTask(SdkInitializer owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    @Override
    public final void run() {
        Filter settings =
                (Filter) ConfigHolder.getInstance().getPlacementMap().get(StringFog.decrypt("", ""));
        if (settings != null && settings.matches(key)) {
            Session session = owner.sdk;
            String str = Session.KEY;
            session.update(true);
        }
    }
}
