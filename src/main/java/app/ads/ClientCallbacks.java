package app.ads;

import java.util.ArrayList;

/** An object the scripts can call functions on by name. */
public interface ClientCallbacks {
    Object dispatch(AdEventHandler handler, String name, ArrayList args, CallContext context, ScopeTree scope);
}
