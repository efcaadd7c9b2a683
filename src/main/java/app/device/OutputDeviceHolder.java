package app.device;

import com.iab.omid.library.tradplus.adsession.OutputDeviceStatus;

/**
 * The last known state of the TV's output device; only a TV reports one.
 */
public final class OutputDeviceHolder {
    public static volatile OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    private OutputDeviceHolder() {
    }
}
