package app.ads;

import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.ironsource.adqualitysdk.sdk.runtime.SessionException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

public abstract class AdapterFactory extends BridgeBase implements ClientCallbacks {
    public static final String PRIMARY_HOOK_KEY = StringFog.decrypt("", "");
    public static final String SECONDARY_HOOK_KEY = StringFog.decrypt("", "");
    public static final String TERTIARY_HOOK_KEY = StringFog.decrypt("", "");
    public String selectedName;

    public static final String TYPE_KEY_K = StringFog.decrypt("", "");
    public static final String TYPE_KEY_L = StringFog.decrypt("", "");
    public static final String TYPE_KEY_M = StringFog.decrypt("", "");
    public static final String TYPE_INT = StringFog.decrypt("", "");
    public static final String TYPE_LONG = StringFog.decrypt("", "");
    public static final String TYPE_DOUBLE = StringFog.decrypt("", "");
    public static final String TYPE_FLOAT = StringFog.decrypt("", "");
    public static final String TYPE_BOOLEAN = StringFog.decrypt("", "");
    public static final String TYPE_CHAR = StringFog.decrypt("", "");
    public static final String TYPE_BYTE = StringFog.decrypt("", "");
    public static final String TYPE_VOID = StringFog.decrypt("", "");
    public static final String TYPE_SHORT = StringFog.decrypt("", "");
    public HashMap handlers;
    public final String tag;
    public String nameOverride;
    public String cachedName;

    public AdapterFactory(String tag) {
        super(18);
        this.tag = tag;
    }

    @Override
    public final Object dispatch(AdEventHandler sdkSession, String source, ArrayList input, CallContext context, ScopeTree scope) {
        ValueExtractor operation = (ValueExtractor) this.handlers.get(source);
        String tag = this.tag;
        try {
            if (operation != null) {
                return operation.extract(input, context);
            }
            new SessionException(sdkSession, scope, tag, source).report(tag);
            return null;
        } catch (Exception e) {
            StringBuilder errorMessage = new StringBuilder();
            errorMessage.append(StringFog.decrypt("", ""));
            errorMessage.append(tag);
            BridgeBase.appendMessage(errorMessage, "", "", source);
            String message = BridgeBase.finishMessage("", "", errorMessage);
            ErrorLogger.logError(tag, message, e, null);
            return null;
        }
    }

    public boolean isDefaultAdapter() {
        return this instanceof DefaultAdapterSettings;
    }

    public boolean isNullAdapter() {
        return this instanceof NullAdapterProvider;
    }

    public boolean usesB4Handler() {
        return false;
    }

    public boolean usesE5Handler() {
        return false;
    }

    public boolean usesDefaultHandler() {
        return false;
    }

    public abstract String computeName();

    public abstract HashMap buildHandlers();

    public final synchronized String getCachedName() {
        if (!TextUtils.isEmpty(this.cachedName)) {
            if (!this.cachedName.equals(StringFog.decrypt("", "")))
                return this.cachedName;
        }

        this.cachedName = computeName();
        return this.cachedName;
    }

    public abstract Class findClassByName(String name);

    public final Class loadClass(String source, boolean logOnError) {
        try {
            if (source.contains(StringFog.decrypt("", ""))) {
                try {
                    return Class.forName(source);
                } catch (Throwable e) {
                    if (logOnError) {
                        ErrorLogger.logError(ReflectUtils.LOG_TAG,
                                StringFog.decrypt("", "") + source + StringFog.decrypt("", ""), e, null);
                    }
                    return null;
                }
            } else {
                // primitive type names
                switch (source.hashCode()) {
                    case 3625364: {
                        if (source.equals(TYPE_VOID)) {
                            return void.class;
                        }
                        break;
                    }
                    case 3039496: {
                        if (source.equals(TYPE_BYTE)) {
                            return byte.class;
                        }
                        break;
                    }
                    case 3327612: {
                        if (source.equals(TYPE_LONG)) {
                            return long.class;
                        }
                        break;
                    }
                    case 97526364: {
                        if (source.equals(TYPE_FLOAT)) {
                            return float.class;
                        }
                        break;
                    }
                    case 109413500: {
                        if (source.equals(TYPE_SHORT)) {
                            return short.class;
                        }
                        break;
                    }
                    case 104431: {
                        if (source.equals(TYPE_INT)) {
                            return int.class;
                        }
                        break;
                    }
                    case 3052374: {
                        if (source.equals(TYPE_CHAR)) {
                            return char.class;
                        }
                        break;
                    }
                    case -1325958191: {
                        if (source.equals(TYPE_DOUBLE)) {
                            return double.class;
                        }
                        break;
                    }
                    case 3029738: {
                        if (source.equals(TYPE_BOOLEAN)) {
                            return boolean.class;
                        }
                        break;
                    }
                }

                // any other name is resolved by the subclass
                return findClassByName(source);
            }
        } catch (Throwable e) {
            if (logOnError) {
                StringBuilder stringBuilder = new StringBuilder();
                BridgeBase.appendMessage(stringBuilder, "", "", source);
                ErrorLogger.logError(tag, BridgeBase.finishMessage("", "", stringBuilder), e, null);
            }
            return null;
        }
    }

    public String getDisplayName() {
        String name = nameOverride;
        if (name != null) {
            return name;
        } else {
            return getCachedName();
        }
    }

    public final void dispatchAsync(Provider listener, CallContext context, String succeeded, Object... args) {
        AbstractTask task;
        try {
            ArrayList<Object> arg = new ArrayList<>(Arrays.asList(args));
            arg.add(0, listener);

            AdEventHandler.loadAdIfAvailable(context.session, succeeded, true, false, arg);

            ReportEventTaskB sessionTask = new ReportEventTaskB(context.session, succeeded, arg);
            try {
                ThreadUtils.postToWorker(sessionTask);
            } catch (Throwable ignored) {
            }

            task = new TrackingSendTask(context.session, succeeded, arg);
        } catch (Throwable e) {
            ErrorLogger.logError(this.tag, StringFog.decrypt("", "") + this, e, null);
            return;
        }
        try {
            ThreadUtils.postToMain(new SafeTask(task));
        } catch (Throwable ignored) {
        }
    }
}
