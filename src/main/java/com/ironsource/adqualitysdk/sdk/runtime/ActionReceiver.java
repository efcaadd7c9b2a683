package com.ironsource.adqualitysdk.sdk.runtime;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.ironsource.adqualitysdk.sdk.StringFog;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import app.ads.AdEventHandler;
import app.ads.BridgeBase;
import app.ads.Dispatcher;
import app.ads.WebBridgeFunctions;
import app.ads.IntentTask;
import app.ads.ScopeTree;
import app.ads.ThreadUtils;

public final class ActionReceiver extends BroadcastReceiver {
    public final AdEventHandler callContext;
    public final ScopeTree callFrame;
    public final List arguments;
    public final WebBridgeFunctions invoker;
    public final Dispatcher session;
    public final boolean useInvoker;

    public ActionReceiver(WebBridgeFunctions eventDispatcher, Dispatcher dispatcher, AdEventHandler adEventHandler, ScopeTree scopeTree, List list, boolean useInvoker) {
        this.invoker = eventDispatcher;
        this.useInvoker = useInvoker;
        this.session = dispatcher;
        this.callFrame = scopeTree;
        this.callContext = adEventHandler;
        this.arguments = list;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        final AdEventHandler adEventHandler = this.callContext;
        final Dispatcher dispatcher = this.session;
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
        try {
            boolean useInvoker = this.useInvoker;
            if (useInvoker) {
                ScopeTree scopeTree = this.callFrame;
                ArrayList mergedArguments = WebBridgeFunctions.mergeArgs(this.invoker, this.arguments, new Object[]{this, context, intent});
                dispatcher.evaluate(scopeTree, scopeTree.root, adEventHandler, mergedArguments);
            } else {
                ThreadUtils.runOffMain(new IntentTask(this, context, intent));
            }
        } catch (Throwable error) {
            BridgeBase.reportThrowable(error, adEventHandler.getLogTag(), false, StringFog.decrypt("", "") + dispatcher.name);
        }
    }
}
