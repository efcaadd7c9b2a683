package app.ads;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Calls the script function of a listener hook with the method name, the call's arguments and the extra values. */
public final class ListenerCallback {
    public final ListenerSpec spec;
    public final ScopeTree scope;
    public final AdEventHandler handler;
    public final List extra;
    public final int kind;

    public ListenerCallback(ListenerSpec listenerSpec, ScopeTree scopeTree, AdEventHandler adEventHandler, List list, int i) {
        this.spec = listenerSpec;
        this.scope = scopeTree;
        this.handler = adEventHandler;
        this.extra = list;
        this.kind = i;
    }

    public final Object onCall(String method, Object[] args) {
        Dispatcher function = spec.function;
        if (function == null) {
            return null;
        }
        ArrayList values = new ArrayList();
        values.add(method);
        values.add(args != null ? new ArrayList(Arrays.asList(args)) : new ArrayList());
        if (extra != null) {
            values.addAll(extra);
        }
        try {
            return function.evaluate(scope, scope.root, handler, values).value;
        } catch (Throwable th) {
            BridgeBase.logException(th, handler.getLogTag(), false, "");
            return null;
        }
    }
}
