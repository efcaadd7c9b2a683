package app.ads;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.StringFog;
import app.ads.AdErrorLevel;
import app.ads.AdState;

public final class ErrorReporter {
    public static final String emptyMarker = StringFog.decrypt("", "");
    public AdState state;
    public AdErrorLevel lastLevel;
    public String sourceName;
    public String prefix;
    public String details;
    public String errorCode;
    public String errorMessage;
    public String extra;
    public boolean reported;
    public long requestTime;
    public long readyTime;
    public long startTime;
    public String requestId;

    public final String formatLevel(AdErrorLevel level) {
        if (level != null) {
            switch (level.ordinal()) {
                case 6: return StringFog.decrypt("", "");
                case 5: return StringFog.decrypt("", "");
                case 4: return StringFog.decrypt("", "");
                case 3: return StringFog.decrypt("", "");
                case 2: return String.format(StringFog.decrypt("", ""), sourceName, details);
                case 1: return String.format(StringFog.decrypt("", ""), sourceName, details, extra);
            }
        }
        return null;
    }

    public final void onStateChanged(AdState newState) {
        String detailsLine;
        String title;
        state = newState;
        if (newState != AdState.IDLE) lastLevel = AdErrorLevel.NONE;
        switch (newState.ordinal()) {
            case 4: case 5: break;
            case 3: startTime = System.currentTimeMillis(); break;
            case 2: readyTime = System.currentTimeMillis(); return;
            case 1: requestTime = System.currentTimeMillis(); return;
            default: return;
        }
        if (sourceName.equals(StringFog.decrypt("", ""))) return;
        StringBuilder sb = new StringBuilder();
        StringBuilder header = new StringBuilder()
            .append(StringFog.decrypt("", ""))
            .append(sourceName);
        title = BridgeBase.appendDecoded(
                "", "", header
        );
        if (prefix != null) {
            StringBuilder prefixed = androidx.constraintlayout.core.BuilderOutline.builderOf(title);
            String withPrefix = android.support.v4.media.AppendOutline.appendAll(prefix, " ", prefixed);
            title = withPrefix;
        }

        StringBuilder sb2 = androidx.constraintlayout.core.BuilderOutline.builderOf(title);
        String firstLine = sb2
            .append(StringFog.decrypt("", ""))
            .toString();
        sb.append(firstLine).append("\n");
        if (sourceName != null && details != null) {
            String shownDetails = null;
            detailsLine = emptyMarker;
            boolean isEmptyMarker = details.equals(detailsLine) && state != AdState.CLOSED;
            if (isEmptyMarker) {
                shownDetails = StringFog.decrypt("", "");
            } else {
                shownDetails = details;
            }
            detailsLine = BridgeBase.appendDecodedValue(new StringBuilder().append(sourceName),
                    "", "", shownDetails);
        } else {
            detailsLine = null;
        }

        if (detailsLine != null) {
            detailsLine.concat("\n");
        }

        String errorLine = null;
        if (errorCode != null && errorMessage != null) {
            String label = StringFog.decrypt("", "");
            String code = errorCode;
            String separator = StringFog.decrypt("", "");
            String message = errorMessage;
            errorLine = new StringBuilder().append(label).append(code).append(separator).append(message).toString();
        }

        if (errorLine != null) {
            errorLine.concat("\n");
        }

        AdState current = state;
        AdState idle = AdState.IDLE;
        String stateText = null;
        if (current == idle) {
            stateText = StringFog.decrypt("", "");
        } else {
            stateText = state.name();
        }

        StringBuilder stateLine = new StringBuilder()
            .append(StringFog.decrypt("", ""))
            .append(stateText);
        stateLine.append("\n");
        AdState finalState = state;
        AdState failed = AdState.FAILED;
        if (finalState != failed) {
            AdState latestState = state;
            AdState closed = AdState.CLOSED;
            if (latestState != closed) {
                String levelText = formatLevel(lastLevel);
                if (levelText != null) {
                    new StringBuilder().append(StringFog.decrypt("", "")).append(levelText);
                }

                String logMessage = StringFog.decrypt("", "");
                boolean enabled = AdLogger.isEnabled();
                if (enabled) {
                    AdLogger.log(logMessage);
                } else {
                    boolean shouldPrint = AdLogger.getLogger().shouldPrintLog(ISAdQualityLogLevel.WARNING);
                    if (shouldPrint) {
                        AdLogger.log(logMessage);
                    }
                }

                return;
            }
        }

        String message = StringFog.decrypt("", "");
        AdLogger.logError(message, message, true);
    }
}
