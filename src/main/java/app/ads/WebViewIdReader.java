package app.ads;

import com.listenxs.txsplayer.R;

import java.util.ArrayList;

public final class WebViewIdReader
    implements ValueExtractor
{
    @Override
    public final Object extract(ArrayList arraylist, CallContext callcontext)
    {
        return Integer.valueOf(R.id.inneractive_webview_mraid);
    }

    public WebViewIdReader()
    {
    }
}
