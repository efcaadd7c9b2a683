// Stand-in for the TradPlus ADX SDK (com.tp.adx.open.TPInnerMediaView): the video view of an ADX ad; with no ad served it plays nothing.
package com.tp.adx.open;

import android.content.Context;
import android.widget.FrameLayout;

import com.iab.omid.library.tradplus.adsession.AdSession;
import com.iab.omid.library.tradplus.adsession.media.MediaEvents;

public class TPInnerMediaView extends FrameLayout {
    private AdSession adSession;
    private MediaEvents mediaEvents;

    public interface OnPlayerListener {
        void onVideoPlayStart();

        void onVideoPlayProgress(int progress);

        void onVideoUpdateProgress(int progressTimeInMilliSeconds, int videoUpdateProgress);

        void onVideoPlayCompletion();

        void onVideoShowFailed();

        void onVideoMute();

        void onVideoNoMute();

        void onMediaEventComplete();
    }

    public TPInnerMediaView(Context context) {
        super(context);
    }

    public void setMediaEvent(AdSession adSession, MediaEvents mediaEvents) {
        this.adSession = adSession;
        this.mediaEvents = mediaEvents;
    }

    public boolean isPlaying() {
        return false;
    }

    public void release() {
        adSession = null;
        mediaEvents = null;
    }
}
