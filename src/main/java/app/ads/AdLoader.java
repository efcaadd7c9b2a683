package app.ads;

import java.util.ArrayList;
import java.util.List;

/** Script functions that run another script function as a task, now or after a delay. */
public final class AdLoader extends BridgeBase {
    public AdLoader(int i) {
        super(i);
    }

    /** The task for the function in arg 0; a delay in arg 1 is skipped, the rest are its arguments. */
    public static ChainedTask buildTask(AdEventHandler adEventHandler, ScopeTree scopeTree, ArrayList args) {
        Dispatcher function = (Dispatcher) getArg(args, 0, Dispatcher.class);
        List callArgs = getArgsFrom(args, args.size() > 1 && args.get(1) instanceof Number ? 2 : 1);
        return new ChainedTask(callArgs, function, scopeTree, adEventHandler);
    }

    public static long getDelay(ArrayList args) {
        return ((Number) getArg(args, 1, Number.class)).longValue();
    }
}
