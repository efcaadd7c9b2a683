package app.ads;

import android.os.SystemClock;
import android.view.MotionEvent;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

/**
 * Validates a {@link MotionEvent} against screen bounds and stores its rounded raw coordinates and
 * timestamps in {@link ViewabilityTracker2#touchState}. Out-of-range touches are logged and dropped.
 */
public final class TouchRecorder extends SafeRunnable {

  public final ViewabilityTracker2 host;
  public final MotionEvent event;

  public TouchRecorder(ViewabilityTracker2 host, MotionEvent event) {
    this.host = host;
    this.event = event;
  }

  @Override
  public final void execute() {
    try {
      final int touchX = Math.round(this.event.getRawX());
      final int touchY = Math.round(this.event.getRawY());
      String batteryTag = BatteryState.TAG;
      if (touchX < 0 || touchY < 0
          || touchX > JsonUtils.copyObject(BatteryState.getDefaultScreenInfo(), false).optInt(BatteryState.widthKey)
          || touchY > JsonUtils.copyObject(BatteryState.getDefaultScreenInfo(), false).optInt(BatteryState.heightKey)) {
        String message = StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        StringFog.decrypt("", "");
        AdLogger.logError(message);
        return;
      }
      String touchTag = ViewabilityTracker2.TAG;
      long eventTimestamp = Calendar.getInstance().getTimeInMillis();
      long monotonicTimestamp = android.os.SystemClock.elapsedRealtime();
      TouchState currentTouchState =
          new TouchState(
              touchX, touchY, eventTimestamp, monotonicTimestamp);
      synchronized (this.host) {
        this.host.touchState = currentTouchState;
      }
    } catch (Throwable t) {
      BridgeBase.logException(t, StringFog.decrypt("", ""), false, StringFog.decrypt("", ""));
    }
  }
}
