package app.ads;

import java.util.List;

/** A script's request to hook a listener interface: its type, the methods to report and the function to call. */
public final class ListenerSpec {
    public final ListenerProxy.Factory factory = new ListenerProxy.Factory();
    public final Class type;
    public final List options;
    public final Dispatcher function;

    public ListenerSpec(Class cls, List list, Dispatcher dispatcher) {
        this.type = cls;
        this.options = list;
        this.function = dispatcher;
    }
}
