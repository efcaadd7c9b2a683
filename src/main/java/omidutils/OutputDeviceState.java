package omidutils;

import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

/**
 * The last known state of the TV's output device; only a TV reports one.
 */
public final class OutputDeviceState {
    public static volatile OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    private OutputDeviceState() {
    }
}
