package app.ads;

import java.util.Calendar;

public final class LogTimestampTask extends SafeRunnable {
    public final ReaderCallbackWrapper logger;
    public final String key;
    public final String value;

    public LogTimestampTask(ReaderCallbackWrapper adContext, String str, String str2) {
        this.logger = adContext;
        this.key = str;
        this.value = str2;
    }

    @Override // app.ads.SafeRunnable
    public final void execute() {
        this.logger.writeCacheEntry(this.key, this.value);
        String timestampKey = BridgeBase.format("b81saqKq3aQg1Wg=\n", "QaENGdbfrcA=\n", new StringBuilder().append(this.key));
        String configKey = StringConstants.CONFIG_KEY;
        this.logger.writeCacheEntry(timestampKey, Long.toString(Calendar.getInstance().getTimeInMillis()));
    }
}
