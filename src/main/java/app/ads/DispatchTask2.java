package app.ads;

import java.util.ArrayList;

public final class DispatchTask2 extends BaseTask {
    public final AttachStateListener context;
    public final Dispatcher dispatcher;
    public final ArrayList args;

    public DispatchTask2(AttachStateListener context, Dispatcher dispatcher, ArrayList args) {
        this.context = context;
        this.dispatcher = dispatcher;
        this.args = args;
    }

    @Override public final void execute() {
        AttachStateListener listener = context;
        ScopeTree trigger = listener.trigger;
        AdEventHandler tracker = listener.tracker;
        Dispatcher target = dispatcher;
        target.evaluate(trigger, trigger.root, tracker, args);
    }
}
