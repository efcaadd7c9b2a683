package app.ads;

import java.util.List;

public final class ChainedTask extends BaseTask {
    public final Dispatcher handler;
    public final ScopeTree request;
    public final AdEventHandler callback;
    public final java.util.List chain;

    public ChainedTask(java.util.List chain, Dispatcher handler, ScopeTree request, AdEventHandler callback) {
        this.chain = chain;
        this.handler = handler;
        this.request = request;
        this.callback = callback;
    }

    @Override public final void execute() {
        java.util.List list = chain;
        // This task stays at the head of the chain while dispatching
        list.add(0, this);
        Dispatcher dispatcher = handler;
        ScopeTree tree = request;
        AdEventHandler eventHandler = callback;
        dispatcher.evaluate(tree, tree.root, eventHandler, list);
        list.remove(0);
    }
}
