package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Arrays;
import java.util.List;

/**
 * Keys of the JSON objects the SDK reads and sends.
 */
public final class AdKeys {
    public static final String ACTION_BROADCAST = StringFog.decrypt("", "");
    public static final String REPEATED = StringFog.decrypt("", "");
    public static final String ACTIVITY_PAUSED = StringFog.decrypt("", "");
    public static final String ACTIVITY_RESUMED = StringFog.decrypt("", "");
    public static final String AD_TYPE = StringFog.decrypt("", "");
    public static final String APP_KEY = StringFog.decrypt("", "");
    public static final String BUNDLE = StringFog.decrypt("", "");
    public static final String EVENT_CLICK = StringFog.decrypt("", "");
    public static final String EVENT_ERROR = StringFog.decrypt("", "");
    public static final String EVENT_HOLD = StringFog.decrypt("", "");
    public static final String EVENT_LOADED = StringFog.decrypt("", "");
    public static final String EVENT_OPEN = StringFog.decrypt("", "");
    public static final String EVENT_SHOW = StringFog.decrypt("", "");
    public static final String EVENT_VISIBLE = StringFog.decrypt("", "");
    public static final String EXTRAS = StringFog.decrypt("", "");
    public static final String EXTRAS_ALT_VALUE = StringFog.decrypt("", "");
    public static final String FIFTH_URLS = StringFog.decrypt("", "");
    public static final String FIRST_STATUS = StringFog.decrypt("", "");
    public static final String HOST = StringFog.decrypt("", "");
    public static final String ID_KEY = StringFog.decrypt("", "");
    public static final String IMPRESSION_URLS = StringFog.decrypt("", "");
    public static final String KEY_A = StringFog.decrypt("", "");
    public static final String KEY_A0 = StringFog.decrypt("", "");
    public static final String KEY_A2 = StringFog.decrypt("", "");
    public static final String KEY_APP_TOKEN = StringFog.decrypt("", "");
    public static final String KEY_B = StringFog.decrypt("", "");
    public static final String KEY_B2 = StringFog.decrypt("", "");
    public static final String KEY_BUNDLE_ID = StringFog.decrypt("", "");
    public static final String KEY_C = StringFog.decrypt("", "");
    public static final String KEY_C0 = StringFog.decrypt("", "");
    public static final String KEY_C2 = StringFog.decrypt("", "");
    public static final String KEY_CONSENT = StringFog.decrypt("", "");
    public static final String KEY_D = StringFog.decrypt("", "");
    public static final String KEY_D2 = StringFog.decrypt("", "");
    public static final String KEY_E = StringFog.decrypt("", "");
    public static final String KEY_E2 = StringFog.decrypt("", "");
    public static final String KEY_EXTRAS = StringFog.decrypt("", "");
    public static final String KEY_F = StringFog.decrypt("", "");
    public static final String KEY_F2 = StringFog.decrypt("", "");
    public static final String KEY_G = StringFog.decrypt("", "");
    public static final String KEY_G2 = StringFog.decrypt("", "");
    public static final String KEY_H = StringFog.decrypt("", "");
    public static final String KEY_H2 = StringFog.decrypt("", "");
    public static final String KEY_I = StringFog.decrypt("", "");
    public static final String KEY_I2 = StringFog.decrypt("", "");
    public static final String KEY_J = StringFog.decrypt("", "");
    public static final String KEY_J2 = StringFog.decrypt("", "");
    public static final String KEY_JSON = StringFog.decrypt("", "");
    public static final String KEY_K = StringFog.decrypt("", "");
    public static final String KEY_KK = StringFog.decrypt("", "");
    public static final String KEY_L = StringFog.decrypt("", "");
    public static final String KEY_M = StringFog.decrypt("", "");
    public static final String KEY_N = StringFog.decrypt("", "");
    public static final String KEY_O = StringFog.decrypt("", "");
    public static final String KEY_P = StringFog.decrypt("", "");
    public static final String KEY_Q = StringFog.decrypt("", "");
    public static final String KEY_R = StringFog.decrypt("", "");
    public static final String KEY_S = StringFog.decrypt("", "");
    public static final String KEY_START_TIME = StringFog.decrypt("", "");
    public static final String KEY_STORE_URL = StringFog.decrypt("", "");
    public static final String KEY_T = StringFog.decrypt("", "");
    public static final String KEY_TAGS = StringFog.decrypt("", "");
    public static final String KEY_U = StringFog.decrypt("", "");
    public static final String KEY_U2 = StringFog.decrypt("", "");
    public static final String KEY_V = StringFog.decrypt("", "");
    public static final String KEY_V2 = StringFog.decrypt("", "");
    public static final String KEY_W = StringFog.decrypt("", "");
    public static final String KEY_X = StringFog.decrypt("", "");
    public static final String KEY_XX = StringFog.decrypt("", "");
    public static final String KEY_Y = StringFog.decrypt("", "");
    public static final String KEY_Y2 = StringFog.decrypt("", "");
    public static final String KEY_Z = StringFog.decrypt("", "");
    public static final String KEY_Z2 = StringFog.decrypt("", "");
    public static final String LEVEL = StringFog.decrypt("", "");
    public static final String NETWORK = StringFog.decrypt("", "");
    public static final String PAYLOAD_KEY = StringFog.decrypt("", "");
    public static final String PLACEMENT = StringFog.decrypt("", "");
    public static final String PLACEMENT_ID = StringFog.decrypt("", "");
    public static final String PLACEMENT_NAME = StringFog.decrypt("", "");
    public static final String PRIMARY = StringFog.decrypt("", "");
    public static final String PRIMARY_URLS = StringFog.decrypt("", "");
    public static final String REQUEST = StringFog.decrypt("", "");
    public static final String SECONDARY_URLS = StringFog.decrypt("", "");
    public static final String SECOND_STATUS = StringFog.decrypt("", "");
    public static final String SESSION = StringFog.decrypt("", "");
    public static final String SESSION_ID = StringFog.decrypt("", "");
    public static final String TERTIARY_URLS = StringFog.decrypt("", "");
    public static final String TIMESTAMP = StringFog.decrypt("", "");
    public static final String TIMESTAMP_KEY = StringFog.decrypt("", "");
    public static final String enabled = StringFog.decrypt("", "");
    public static final String eventName = StringFog.decrypt("", "");
    public static final String idKey = StringFog.decrypt("", "");
    public static final String ignoredKey = StringFog.decrypt("", "");
    public static final String source = StringFog.decrypt("", "");
    public static final String timestampKey = StringFog.decrypt("", "");
    public static final String url = StringFog.decrypt("", "");

    public static final List<String> KEYS = Arrays.asList(KEY_A, KEY_B, KEY_C, KEY_D, KEY_E);

    private AdKeys() {
    }
}
