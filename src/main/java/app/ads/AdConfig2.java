package app.ads;

import android.webkit.WebViewClient;

import app.tags.TagListener;

/**
 * kind picks the role: 1 is the tag listener a tag list starts with (it does nothing), 14 picks
 * the WebViewClient field of a probed WebView.
 */
public final class AdConfig2 implements TagListener, ClientFactory {
    public final int kind;

    public AdConfig2(int kind) {
        this.kind = kind;
    }

    @Override
    public void onTagClick(int position, String text) {
    }

    @Override
    public boolean shouldSkip(Marker info) {
        return WebViewClient.class == ((FieldAccessor) info).field.getType();
    }
}
