package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;

public final class ConfigCommandHandler2 extends BaseEventHandler implements ClientCallbacks {
    public static final String ADD_CLASS_METHOD = StringFog.decrypt("", "");
    public static final String FLAG_ENABLED_METHOD = StringFog.decrypt("", "");
    public static final String LIMIT_METHOD = StringFog.decrypt("", "");
    public static final String TARGET_CLASS_METHOD = StringFog.decrypt("", "");
    public final FieldFilter config = new FieldFilter();

    public ConfigCommandHandler2() {
        super(18);
    }

    @Override // app.ads.ClientCallbacks
    public final Object dispatch(AdEventHandler adEventHandler, String str, ArrayList arrayList, CallContext callContext, ScopeTree scopeTree) {
        FieldFilter configState;
        try {
            switch (str.hashCode()) {
                case -1347544616:
                    if (str.equals(FLAG_ENABLED_METHOD)) {
                        this.config.includeSuperclasses = (Boolean) BridgeBase.arg(arrayList, 0, Boolean.class);
                        return this;
                    }
                    break;
                case -923635536:
                    if (str.equals(TARGET_CLASS_METHOD)) {
                        this.config.targetType = (Class) BridgeBase.arg(arrayList, 0, Class.class);
                        return this;
                    }
                    break;
                case -216533736:
                    if (str.equals(LIMIT_METHOD)) {
                        this.config.skipCount = (Integer) BridgeBase.arg(arrayList, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        return this.config;
                    }
                    break;
                case 108404047:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        configState = this.config;
                        configState.requiredModifiers = 0;
                        configState.excludedModifiers = 0;
                        configState.exactType = false;
                        configState.superclassDepth = 0;
                        configState.targetType = null;
                        configState.skipCount = 0;
                        configState.includeSuperclasses = true;
                        configState.excludedTypes.clear();
                        return this;
                    }
                    break;
                case 387034026:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        boolean flag = (Boolean) BridgeBase.arg(arrayList, 0, Boolean.class);
                        int value = arrayList.size() > 1 ? ((Integer) BridgeBase.arg(arrayList, 1, Integer.class)).intValue() : -1;
                        configState = this.config;
                        configState.exactType = flag;
                        configState.superclassDepth = value;
                        return this;
                    }
                    break;
                case 391966482:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        configState = this.config;
                        configState.requiredModifiers = ((Integer) BridgeBase.arg(arrayList, 0, Integer.class)).intValue() | configState.requiredModifiers;
                        return this;
                    }
                    break;
                case 1067445448:
                    if (str.equals(ADD_CLASS_METHOD)) {
                        this.config.excludedTypes.add((Class) BridgeBase.arg(arrayList, 0, Class.class));
                        return this;
                    }
                    break;
                case 1423210564:
                    if (str.equals(StringFog.decrypt("", ""))) {
                        configState = this.config;
                        configState.excludedModifiers = ((Integer) BridgeBase.arg(arrayList, 0, Integer.class)).intValue() | configState.excludedModifiers;
                        return this;
                    }
                    break;
                default:
                    break;
            }
            new com.ironsource.adqualitysdk.sdk.runtime.SessionException(adEventHandler, scopeTree, StringFog.decrypt("", ""), str).report(adEventHandler.getLogTag());
            return null;
        } catch (Exception e) {
            String logTag = adEventHandler.getLogTag();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendTo(builder, "", "", str);
            ErrorLogger.logError(logTag, BridgeBase.concat("gw==\n", "pN6zp55X8M8=\n", builder), e, null);
            return null;
        }
    }
}
