package app.ads;

import java.util.ArrayList;

public final class ActionTask extends SafeRunnable {

    public final ActionContext owner;
    public final ArrayList arguments;


    public ActionTask(ActionContext owner, ArrayList arguments) {
        this.owner = owner;
        this.arguments = arguments;
    }

    @Override
    public final void execute() {
        Dispatcher dispatcher = owner.dispatcher;
        ScopeTree scope = owner.scope;
        AdEventHandler handler = owner.handler;
        dispatcher.dispatch(scope, scope.root, handler, arguments);
    }
}
