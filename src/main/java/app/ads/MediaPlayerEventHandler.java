package app.ads;

import android.media.MediaPlayer;

import java.util.List;

public final class MediaPlayerEventHandler implements MediaPlayerWrapper {
    public final WebBridgeFunctions dispatcher;
    public final Dispatcher requester;
    public final ScopeTree requestInfo;
    public final AdEventHandler trackerHelper;
    public final List listeners;
    public MediaPlayerEventHandler(WebBridgeFunctions a, Dispatcher b, ScopeTree c, AdEventHandler d, List e) { dispatcher = a; requester = b; requestInfo = c; trackerHelper = d; listeners = e; }
    @Override
    public final void onCompletion(CompletionListenerWrapper v, MediaPlayer s) { Object[] cbArgs = {this, v, s}; requester.evaluate(requestInfo, requestInfo.root, trackerHelper, WebBridgeFunctions.mergeArgs(dispatcher, listeners, cbArgs)); }
}
