package app.ads;

import app.dialogs.DispatchHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.List;

public final class SettingsState {
    public PrefsHelper prefsHelper;
    public List entries;
    public DispatchHolder dispatchHolder;
    public int limit;

    static {
        StringFog.decrypt("", "");
    }
}
