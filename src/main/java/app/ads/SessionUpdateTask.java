package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import player2.MusicPlayer;

public final class SessionUpdateTask extends SafeRunnable {
    public final MusicPlayer cache;
    public final String key;
    public final AdPlacement source;
    public final boolean refresh;

    public SessionUpdateTask(MusicPlayer musicPlayer, String key, AdPlacement adPlacement, boolean refresh) {
        this.cache = musicPlayer;
        this.key = key;
        this.source = adPlacement;
        this.refresh = refresh;
    }

    @Override
    public final void execute() {
        ErrorReporter errorReporter = this.cache.getTask(this.key);
        if (errorReporter != null) {
            AdPlacement adPlacement = this.source;
            UrlBuilder urlBuilder = adPlacement.urlBuilder;
            errorReporter.requestId = urlBuilder.requestId;
            errorReporter.sourceName = urlBuilder.sourceName;
            errorReporter.prefix = urlBuilder.prefix;
            errorReporter.details = adPlacement.appInfo.getAppKey();
            if (StringFog.decrypt("", "").equals(errorReporter.details) || StringFog.decrypt("", "").equals(errorReporter.details)) {
                errorReporter.details = ErrorReporter.emptyMarker;
            }
            UrlBuilder urlBuilder2 = adPlacement.urlBuilder;
            errorReporter.errorCode = urlBuilder2.errorCode;
            errorReporter.errorMessage = urlBuilder2.errorMessage;
            errorReporter.extra = adPlacement.getExtra();
            errorReporter.reported = this.refresh;
        }
    }
}
