package app.ads;

import android.view.View;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.ArrayList;
import java.util.List;

public final class LayoutChangeHandler
        implements View.OnLayoutChangeListener {
    public final WebBridgeFunctions owner;
    public final List pending;
    public final boolean flag;
    public final Dispatcher holder;
    public final ScopeTree scope;
    public final AdEventHandler context;

    public LayoutChangeHandler(WebBridgeFunctions owner, Dispatcher handler,
                        AdEventHandler context, ScopeTree scope, List pending, boolean flag) {
        this.owner = owner;
        this.pending = pending;
        this.flag = flag;
        this.holder = handler;
        this.scope = scope;
        this.context = context;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right,
                               int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        AdEventHandler ctx = this.context;
        Dispatcher disp = this.holder;

        try {
            Object[] raw = new Object[] {this, v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom};
            ArrayList callArgs = WebBridgeFunctions.mergeArgs(this.owner, this.pending, raw);
            if (this.flag) {
                ScopeTree scope = this.scope;
                disp.evaluate(scope, scope.root, ctx, callArgs);
            } else {
                ThreadUtils.runOffMain(new ActionTask(this, callArgs));
            }
        } catch (Throwable error) {
            String tag = ctx.getLogTag();
            String context = StringFog.decrypt("", "") + disp.name;
            BridgeBase.reportError(error, tag, false, context);
        }
    }
}
