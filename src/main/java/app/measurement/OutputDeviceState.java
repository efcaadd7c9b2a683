package app.measurement;

import com.iab.omid.library.unity3d.adsession.OutputDeviceStatus;

/**
 * The last known state of the TV's output device; only a TV reports one.
 */
public final class OutputDeviceState {
    public static volatile OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;

    private OutputDeviceState() {
    }
}
