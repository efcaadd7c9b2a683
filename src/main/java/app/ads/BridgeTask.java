package app.ads;

import com.zalratec.belrirel.hearutil.PrefsHelper;

import java.util.ArrayList;
import java.util.List;

/** Match test of a graph walk started from a script: the class filter and the script's filter function. */
public final class BridgeTask {
    public final SettingsState settings;
    public final ScopeTree scope;
    public final AdEventHandler handler;
    public final List data;
    public final int kind;

    public BridgeTask(SettingsState settingsState, ScopeTree scopeTree, AdEventHandler adEventHandler, List list, int i) {
        this.settings = settingsState;
        this.scope = scopeTree;
        this.handler = adEventHandler;
        this.data = list;
        this.kind = i;
    }

    public final boolean matches(Object value) {
        PrefsHelper helper = settings.prefsHelper;
        if (helper == null) {
            return true;
        }
        ClassBinding binding = (ClassBinding) helper.classBinding;
        if (binding != null && !binding.accepts(value)) {
            return false;
        }
        Dispatcher filter = (Dispatcher) helper.dispatcher;
        if (filter == null) {
            return true;
        }
        ArrayList args = new ArrayList();
        args.add(value);
        if (data != null) {
            args.addAll(data);
        }
        Object result = filter.evaluate(scope, scope.root, handler, args).value;
        return result instanceof Boolean && (Boolean) result;
    }
}
