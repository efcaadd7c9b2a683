package app.ads;

import java.util.ArrayList;

/** Script functions that call another script function in the handler's own scope. */
public final class SessionHelper extends BridgeBase {
    public SessionHelper(int i) {
        super(i);
    }

    /** Calls the function in arg 0 with the remaining args and returns its result. */
    public static Object handleSession(AdEventHandler adEventHandler, ArrayList args) {
        Dispatcher function = (Dispatcher) getArg(args, 0, Dispatcher.class);
        ScopeTree scope = adEventHandler.cache;
        return function.evaluate(scope, scope.root, adEventHandler, getArgsFrom(args, 1)).value;
    }
}
