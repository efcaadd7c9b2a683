package app.ads;

import android.media.MediaPlayer;

import java.util.ArrayList;
import java.util.List;

public final class MediaEventHandler implements PlayerListener {
    public final WebBridgeFunctions host;
    public final Dispatcher sender;
    public final ScopeTree request;
    public final AdEventHandler context;
    public final List items;

    public MediaEventHandler(final WebBridgeFunctions host, final Dispatcher sender, final ScopeTree request, final AdEventHandler context, final List items) {
        this.host = host;
        this.sender = sender;
        this.request = request;
        this.context = context;
        this.items = items;
    }

    @Override
    public void onPlayerEvent(final Completion data, final MediaPlayer event) {
        final ArrayList<Object> args = WebBridgeFunctions.mergeArgs(this.host, this.items, this, data, event);
        this.sender.evaluate(this.request, this.request.root, this.context, args);
    }
}
