package app.ads;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class ActionDispatcher implements ViewBinder {
    public final WebBridgeFunctions eventDispatcher;
    public final Dispatcher dispatcher;
    public final ScopeTree scope;
    public final AdEventHandler holder;
    public final List args;

    public ActionDispatcher(WebBridgeFunctions eventDispatcher, Dispatcher dispatcher, ScopeTree scope, AdEventHandler holder, List args) {
        this.eventDispatcher = eventDispatcher;
        this.dispatcher = dispatcher;
        this.scope = scope;
        this.holder = holder;
        this.args = args;
    }

    @Override
    public final void bindView(TrackedClickListener target, View view) {
        Object[] callArgs = new Object[]{this, target, view};
        ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(this.eventDispatcher, this.args, callArgs);
        Dispatcher dispatcher = this.dispatcher;
        ScopeTree scope = this.scope;
        dispatcher.evaluate(scope, scope.root, this.holder, mergedArgs);
    }
}
