package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class BridgeCommandHandler extends BaseEventHandler implements ClientCallbacks {

    public static final String METHOD_ADD_CLASS = StringFog.decrypt("", "");
    public static final String METHOD_SET_BOOLEAN = StringFog.decrypt("", "");
    public static final String METHOD_SET_INTEGER_A = StringFog.decrypt("", "");
    public static final String METHOD_SET_CLASS = StringFog.decrypt("", "");
    public static final String METHOD_SET_LIST = StringFog.decrypt("", "");
    public static final String METHOD_SET_INTEGER_B = StringFog.decrypt("", "");

    public final Accessor state = new Accessor();

    public BridgeCommandHandler() {
        super(18);
    }

    @Override
    public final Object dispatch(
            AdEventHandler commandHandler,
            String methodName,
            ArrayList args,
            CallContext context,
            ScopeTree outScope
    ) {
        try {
            Accessor state = this.state;
            switch (methodName.hashCode()) {
                case -2020212392:
                    if (methodName.equals(METHOD_ADD_CLASS)) {
                        Class clazz = (Class) BridgeBase.argAt(args, 0, Class.class);
                        state.classes.add(clazz);
                        return this;
                    }
                    break;
                case -600792781:
                    if (methodName.equals(METHOD_SET_INTEGER_A)) {
                        state.count = (Integer) BridgeBase.argAt(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 94094958:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        return state;
                    }
                    break;
                case 108404047:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        state.flags = 0;
                        state.extraFlags = 0;
                        state.excludeEnabled = false;
                        state.excludeCount = 0;
                        state.targetClass = null;
                        state.count = 0;
                        state.active = true;
                        state.classes.clear();
                        state.items = null;
                        state.index = -1;
                        return this;
                    }
                    break;
                case 132643084:
                    if (methodName.equals(METHOD_SET_INTEGER_B)) {
                        state.index = (Integer) BridgeBase.argAt(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 200590504:
                    if (methodName.equals(METHOD_SET_BOOLEAN)) {
                        state.active = (Boolean) BridgeBase.argAt(args, 0, Boolean.class);
                        return this;
                    }
                    break;
                case 387034026:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        boolean excludeComming = (Boolean) BridgeBase.argAt(args, 0, Boolean.class);
                        int excludeCount = args.size() > 1
                                ? (Integer) BridgeBase.argAt(args, 1, Integer.class)
                                : -1;
                        state.excludeEnabled = excludeComming;
                        state.excludeCount = excludeCount;
                        return this;
                    }
                    break;
                case 391966482:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        state.flags |= (Integer) BridgeBase.argAt(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 393987200:
                    if (methodName.equals(METHOD_SET_CLASS)) {
                        Class clazz = (Class) BridgeBase.argAt(args, 0, Class.class);
                        state.targetClass = clazz;
                        return this;
                    }
                    break;
                case 1423210564:
                    if (methodName.equals(StringFog.decrypt("", ""))) {
                        state.extraFlags |= (Integer) BridgeBase.argAt(args, 0, Integer.class);
                        return this;
                    }
                    break;
                case 1773646829:
                    if (methodName.equals(METHOD_SET_LIST)) {
                        state.items = (List) BridgeBase.argAt(args, 0, List.class);
                        return this;
                    }
                    break;
            }
            // Unsupported method name
            new com.ironsource.adqualitysdk.sdk.runtime.SessionException(
                    commandHandler,
                    outScope,
                    StringFog.decrypt("", ""),
                    methodName
            ).report(commandHandler.getLogTag());
        } catch (Exception exception) {
            String logTag = commandHandler.getLogTag();
            StringBuilder builder = new StringBuilder();
            BridgeBase.appendDecrypted(builder, "", "",
                    methodName);
            ErrorLogger.logError(logTag, BridgeBase.buildDecrypted("", "", builder), exception, null);
        }
        return null;
    }
}
