package app.ads;

import android.content.Context;

import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.ironsource.adqualitysdk.sdk.StringFog;

public final class SdkManager
{


    public static final String publicKeyHex;
    public static final SdkManager INSTANCE = new SdkManager();
    public volatile DiagnosticsCollector sdk;
    public final Object lock = new Object();

    public final void reset()
    {
        synchronized (lock) {
        	sdk = null;

        	CachedSession localCachedSession = CachedSession.INSTANCE;
        	localCachedSession.clear();
        }
    }

    public final void init(Context context, String key)
    {
        synchronized (lock) {
        	if(sdk != null)
        		return;
        	key = BridgeBase.normalizeName(key);

        	final AdKeyPair keyPair = new AdKeyPair(IronSourceAdQuality.getSDKVersion(), key);
        	DiagnosticsCollector diagCollector = new DiagnosticsCollector(keyPair);
        	UncompressedPublicKey publicKey = UncompressedPublicKey.parseHex(publicKeyHex);
        	diagCollector.serializer.keys.put(1, publicKey);

        	diagCollector.init(context);

        	sdk = diagCollector;
        }

    }

    static
    {
    	publicKeyHex = StringFog.decrypt("", "");
    }
}
