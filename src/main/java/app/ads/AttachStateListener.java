package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final WebBridgeFunctions owner;
    public final Dispatcher attachCallbacks;
    public final Dispatcher detachCallbacks;
    public final List args;
    public final boolean once;
    public final ScopeTree trigger;
    public final AdEventHandler tracker;

    public AttachStateListener(WebBridgeFunctions webBridgeFunctions, Dispatcher dispatcher, Dispatcher dispatcher2, List list, boolean once, ScopeTree scopeTree, AdEventHandler adEventHandler) {
        this.owner = webBridgeFunctions;
        this.attachCallbacks = dispatcher;
        this.detachCallbacks = dispatcher2;
        this.args = list;
        this.once = once;
        this.trigger = scopeTree;
        this.tracker = adEventHandler;
    }

    public final void dispatch(Dispatcher dispatcher, View view) {
        AdEventHandler adEventHandler = this.tracker;
        try {
            ArrayList mergedArgs = WebBridgeFunctions.mergeArgs(this.owner, this.args, new Object[]{this, view});
            if (this.once) {
                ScopeTree scopeTree = this.trigger;
                dispatcher.evaluate(scopeTree, scopeTree.root, adEventHandler, mergedArgs);
            } else {
                ThreadUtils.runOffMain(new DispatchTask2(this, dispatcher, mergedArgs));
            }
        } catch (Throwable throwable) {
            BridgeBase.report(throwable, adEventHandler.getLogTag(), false, StringFog.decrypt("", "") + dispatcher.name);
        }
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View view) {
        dispatch(this.attachCallbacks, view);
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View view) {
        dispatch(this.detachCallbacks, view);
    }
}
