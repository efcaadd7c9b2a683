package app.ads;

import app.dialogs.DispatchHolder;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCommandHandler extends BridgeBase implements ClientCallbacks {
    public final SettingsState settings;
    public final ItemHolderBinding providers;

    public static final String keyBindClass2 = StringFog.decrypt("", "");
    public static final String keyBindClass0 = StringFog.decrypt("", "");
    public static final String keyBindClass1 = StringFog.decrypt("", "");
    public static final String keyListener = StringFog.decrypt("", "");
    public static final String keyMinTimeout = StringFog.decrypt("", "");
    public static final String keyMaxTimeout = StringFog.decrypt("", "");
    public static final String keyMaxTimeoutToggle = StringFog.decrypt("", "");
    public static final String keyPollInterval = StringFog.decrypt("", "");
    public static final String keyRetryInterval = StringFog.decrypt("", "");
    public static final String keyRetryIntervalToggle = StringFog.decrypt("", "");
    public static final String keyCacheLimit = StringFog.decrypt("", "");
    public static final String keyCacheLimitToggle = StringFog.decrypt("", "");
    public static final String keyBatchSize = StringFog.decrypt("", "");
    public static final String keyBatchSizeToggle = StringFog.decrypt("", "");
    public static final String keyEnabled = StringFog.decrypt("", "");
    public static final String keyCommit = StringFog.decrypt("", "");
    public static final String keyQueueLimitToggle = StringFog.decrypt("", "");
    public static final String keyQueueLimit = StringFog.decrypt("", "");

    public ConfigCommandHandler(List list, int i) {
        super(18);
        SettingsState settingsState = new SettingsState();
        this.settings = settingsState;
        DispatchHolder dispatchHolder = new DispatchHolder(11);
        settingsState.dispatchHolder = dispatchHolder;
        settingsState.entries = list;
        settingsState.limit = i;
        this.providers = new ItemHolderBinding(11);
    }

    @Override
    public final Object dispatch(AdEventHandler adEventHandler, String str, ArrayList arrayList, CallContext callContext, ScopeTree scopeTree) {
        ItemHolderBinding itemHolderBinding;
        SettingsState settingsState;
        int i = -1;
        try {
            switch (str.hashCode()) {
                case -1930334554:
                    if (str.equals(keyCacheLimitToggle)) {
                        i = 7;
                        break;
                    }
                    break;
                case -1826216039:
                    if (str.equals(keyBindClass0)) {
                        i = 14;
                        break;
                    }
                    break;
                case -994397843:
                    if (str.equals(keyCacheLimit)) {
                        i = 6;
                        break;
                    }
                    break;
                case -941967812:
                    if (str.equals(keyPollInterval)) {
                        i = 3;
                        break;
                    }
                    break;
                case -770599694:
                    if (str.equals(keyMinTimeout)) {
                        i = 0;
                        break;
                    }
                    break;
                case -235079533:
                    if (str.equals(keyEnabled)) {
                        i = 12;
                        break;
                    }
                    break;
                case -213689933:
                    if (str.equals(keyRetryIntervalToggle)) {
                        i = 5;
                        break;
                    }
                    break;
                case 46561673:
                    if (str.equals(keyQueueLimitToggle)) {
                        i = 11;
                        break;
                    }
                    break;
                case 94094958:
                    if (str.equals(keyCommit)) {
                        i = 17;
                        break;
                    }
                    break;
                case 841006591:
                    if (str.equals(keyBatchSize)) {
                        i = 8;
                        break;
                    }
                    break;
                case 902024524:
                    if (str.equals(keyBindClass1)) {
                        i = 15;
                        break;
                    }
                    break;
                case 923334616:
                    if (str.equals(keyListener)) {
                        i = 16;
                        break;
                    }
                    break;
                case 1080975014:
                    if (str.equals(keyBatchSizeToggle)) {
                        i = 9;
                        break;
                    }
                    break;
                case 1083215325:
                    if (str.equals(keyBindClass2)) {
                        i = 13;
                        break;
                    }
                    break;
                case 1202614773:
                    if (str.equals(keyMaxTimeoutToggle)) {
                        i = 2;
                        break;
                    }
                    break;
                case 1689765750:
                    if (str.equals(keyRetryInterval)) {
                        i = 4;
                        break;
                    }
                    break;
                case 1766229249:
                    if (str.equals(keyMaxTimeout)) {
                        i = 1;
                        break;
                    }
                    break;
                case 1833576080:
                    if (str.equals(keyQueueLimit)) {
                        i = 10;
                        break;
                    }
                    break;
                default:
                    i = -1;
                    break;
            }
            itemHolderBinding = this.providers;
            settingsState = this.settings;
            // Toggles store -1 when switched on and Integer.MAX_VALUE when switched off
            switch (i) {
                case 0: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).minTimeout = value;
                    return this;
                }
                case 1: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).maxTimeout = value;
                    return this;
                }
                case 2: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    holder.getClass();
                    int value = -1;
                    if (!enabled) {
                        value = Integer.MAX_VALUE;
                    }
                    ((TaskLimits) ((TaskSlot) holder.target).executor).maxTimeout = value;
                    return this;
                }
                case 3: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).pollInterval = value;
                    return this;
                }
                case 4: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).retryInterval = value;
                    return this;
                }
                case 5: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    holder.getClass();
                    int value = -1;
                    if (!enabled) {
                        value = Integer.MAX_VALUE;
                    }
                    ((TaskLimits) ((TaskSlot) holder.target).executor).retryInterval = value;
                    return this;
                }
                case 6: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).cacheLimit = value;
                    return this;
                }
                case 7: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    holder.getClass();
                    int value = -1;
                    if (!enabled) {
                        value = Integer.MAX_VALUE;
                    }
                    ((TaskLimits) ((TaskSlot) holder.target).executor).cacheLimit = value;
                    return this;
                }
                case 8: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).batchSize = value;
                    return this;
                }
                case 9: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    holder.getClass();
                    int value = -1;
                    if (!enabled) {
                        value = Integer.MAX_VALUE;
                    }
                    ((TaskLimits) ((TaskSlot) holder.target).executor).batchSize = value;
                    return this;
                }
                case 10: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    int value = ((Integer) getTypedArg(arrayList, 0, Integer.class)).intValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).queueLimit = value;
                    return this;
                }
                case 11: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    holder.getClass();
                    int value = -1;
                    if (!enabled) {
                        value = Integer.MAX_VALUE;
                    }
                    ((TaskLimits) ((TaskSlot) holder.target).executor).queueLimit = value;
                    return this;
                }
                case 12: {
                    DispatchHolder holder = settingsState.dispatchHolder;
                    boolean enabled = ((Boolean) getTypedArg(arrayList, 0, Boolean.class)).booleanValue();
                    ((TaskLimits) ((TaskSlot) holder.target).executor).enabled = enabled;
                    return this;
                }
                case 13: {
                    Class<?> cls = (Class) getTypedArg(arrayList, 0, Class.class);
                    ((PrefsHelper) itemHolderBinding.getTarget()).classBinding = new ClassBinding(cls, 2);
                    return this;
                }
                case 14: {
                    Class<?> cls = (Class) getTypedArg(arrayList, 0, Class.class);
                    ((PrefsHelper) itemHolderBinding.getTarget()).classBinding = new ClassBinding(cls, 0);
                    return this;
                }
                case 15: {
                    Class<?> cls = (Class) getTypedArg(arrayList, 0, Class.class);
                    ((PrefsHelper) itemHolderBinding.getTarget()).classBinding = new ClassBinding(cls, 1);
                    return this;
                }
                case 16: {
                    Dispatcher dispatcher = (Dispatcher) getTypedArg(arrayList, 0, Dispatcher.class);
                    ((PrefsHelper) itemHolderBinding.getTarget()).dispatcher = dispatcher;
                    ((TaskLimits) ((TaskSlot) settingsState.dispatchHolder.target).executor).dispatcher = dispatcher;
                    return this;
                }
                case 17:
                    settingsState.prefsHelper = (PrefsHelper) itemHolderBinding.getTarget();
                    return settingsState;
                default:
                    new com.ironsource.adqualitysdk.sdk.runtime.SessionException(adEventHandler, scopeTree,
                            StringFog.decrypt("", ""), str)
                            .report(adEventHandler.getLogTag());
                    return null;
            }
        } catch (Exception e) {
            String logTag = adEventHandler.getLogTag();
            StringBuilder builder = new StringBuilder();
            appendDecrypted(builder, "",
                    "", str);
            ErrorLogger.logError(logTag, appendDecryptedAndBuild("8w==\n", "1AE/4cI4XaM=\n", builder), e, null);
            return null;
        }
    }
}
