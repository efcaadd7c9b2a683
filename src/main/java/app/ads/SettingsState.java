package app.ads;

import app.dialogs.DispatchHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.List;

public final class SettingsState {
    public PrefsHelper helper;
    public List queue;
    public DispatchHolder controller;
    public int position;

    static {
        StringFog.decrypt("", "");
    }
}
