package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements ViewBinder {
    public final EventDispatcher eventDispatcher;
    public final Dispatcher dispatcher;
    public final ScopeTree scope;
    public final AdHolder holder;
    public final List args;

    public ActionDispatcher(EventDispatcher eventDispatcher, Dispatcher dispatcher, ScopeTree scope, AdHolder holder, List args) {
        this.eventDispatcher = eventDispatcher;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.holder = holder;
        this.args = args;
    }

    @Override
    public final void bindView(BindTarget target, View view) {
        Object[] callArgs = new Object[]{this, target, view};
        ArrayList mergedArgs = EventDispatcher.mergeArgs(this.eventDispatcher, this.args, callArgs);
        Dispatcher dispatcher = this.dispatcher;
        ScopeTree scope = this.scope;
        dispatcher.dispatch(scope, scope.root, this.holder, mergedArgs);
    }
}
