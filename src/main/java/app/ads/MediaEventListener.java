package app.ads;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventListener implements CompletionListener {
    public final WebBridgeFunctions controller;
    public final ScopeTree session;
    public final AdEventHandler callbackHolder;
    public final Dispatcher sink;
    public final List listeners;

    public MediaEventListener(WebBridgeFunctions controller, Dispatcher sink, ScopeTree session, AdEventHandler callbackHolder, List listeners) {
        this.controller = controller;
        this.sink = sink;
        this.session = session;
        this.callbackHolder = callbackHolder;
        this.listeners = listeners;
    }

    @Override
    public final void onCompletion(PreparedWrapper adUnitInfo, MediaPlayer mediaPlayer) {
        WebBridgeFunctions dispatcher = controller;
        ArrayList array = WebBridgeFunctions.mergeArgs(dispatcher, listeners, new Object[]{this, adUnitInfo, mediaPlayer});
        Dispatcher sink = this.sink;
        sink.getClass();
        ScopeTree state = this.session;
        sink.evaluate(state, state.root, callbackHolder, array);
    }
}
