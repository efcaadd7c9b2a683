package app.ads;

import android.os.Handler;

import app.dialogs.AppContainer;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashSet;

/** Sends the ad events of the tracked placements through the session, on its own handler. */
public final class Network2 {
    public AdSession2 session;

    public static final String OPEN_EVENT = StringFog.decrypt("", "");
    public static final String CLICK_EVENT = StringFog.decrypt("", "");
    public static final String VISIBLE_EVENT = StringFog.decrypt("", "");
    public static final String HOLD_EVENT = StringFog.decrypt("", "");
    public static final String LOADED_EVENT = StringFog.decrypt("", "");
    public static final String SHOW_EVENT = StringFog.decrypt("", "");
    public static final String ERROR_EVENT = StringFog.decrypt("", "");

    public final Handler handler;
    public final AdSession2 client;
    public final HashSet providers = new HashSet();
    public AppContainer listener;

    public Network2(Handler handler, AdSession2 client) {
        this.handler = handler;
        this.client = client;
    }
}
