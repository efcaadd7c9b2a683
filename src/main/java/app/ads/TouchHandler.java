package app.ads;

import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class TouchHandler
    implements ViewTouchListener
{
    public final WebBridgeFunctions owner;
    public final Dispatcher gesture;
    public final ScopeTree tracker;
    public final AdEventHandler adUnit;
    public final List views;

    public TouchHandler(WebBridgeFunctions owner, Dispatcher events, ScopeTree context, AdEventHandler container, List extraArgs)
    {
        this.owner = owner;
        this.gesture = events;
        this.tracker = context;
        this.adUnit = container;
        this.views = extraArgs;
    }

    @Override
    public final boolean onTouch(TouchListenerWrapper wrapper, View view, MotionEvent event)
    {
        Object args[] = {
            this, wrapper, view, event
        };
        ArrayList list = WebBridgeFunctions.mergeArgs(owner, views, args);
        return gesture.evaluate(tracker, tracker.root, adUnit, list).asBoolean();
    }
}
