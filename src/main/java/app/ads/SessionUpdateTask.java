package app.ads;

import com.ironsource.adqualitysdk.sdk.StringFog;

import ads.AdInfo2;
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
        AdInfo2 errorReporter = this.cache.getTask(this.key);
        if (errorReporter != null) {
            AdPlacement adPlacement = this.source;
            AdUnitConfig urlBuilder = adPlacement.config;
            errorReporter.requestId = urlBuilder.requestId;
            errorReporter.sourceName = urlBuilder.sourceName;
            errorReporter.prefix = urlBuilder.prefix;
            errorReporter.details = adPlacement.session.getDisplayName();
            if (StringFog.decrypt("", "").equals(errorReporter.details) || StringFog.decrypt("", "").equals(errorReporter.details)) {
                errorReporter.details = AdInfo2.emptyMarker;
            }
            AdUnitConfig urlBuilder2 = adPlacement.config;
            errorReporter.errorCode = urlBuilder2.errorCode;
            errorReporter.errorDetails = urlBuilder2.errorMessage;
            errorReporter.extra = adPlacement.findValue();
            errorReporter.reported = this.refresh;
        }
    }
}
