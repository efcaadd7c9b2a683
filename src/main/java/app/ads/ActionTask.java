package app.ads;

import java.util.ArrayList;

public final class ActionTask extends SafeRunnable {

    public final LayoutChangeHandler owner;
    public final ArrayList arguments;


    public ActionTask(LayoutChangeHandler owner, ArrayList arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final void execute() {
        Dispatcher dispatcher = owner.holder;
        ScopeTree scope = owner.scope;
        AdEventHandler handler = owner.context;
        dispatcher.evaluate(scope, scope.root, handler, arguments);
    }
}
