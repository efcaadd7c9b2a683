package app.bridge;

import android.os.Handler;

import com.bytedance.sdk.openadsdk.core.fhx.yz.lb;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * The progress ticker state of a video player: who hears its progress and stalls, the last
 * position seen, the stall being timed and the ticker's handler and interval.
 */
public final class PlayerAccess {
    /** Hears a player's progress, its info events (701 stall start, 702 stall end) and each stall's end. */
    public interface Callback {
        void onInfo(int what, int extra);

        void onProgress(long position, long duration);

        void onStallEnd(long stallTotal);
    }

    private static final class State {
        Callback callback;
        Handler handler;
        long checkInterval = 100L;
        long lastPosition = Long.MIN_VALUE;
        boolean buffering;
        long stallDuration;
        long stallTotal;
    }

    private static final Map<lb, State> states = new WeakHashMap<>();

    private static synchronized State state(lb player) {
        State state = states.get(player);
        if (state == null) {
            state = new State();
            states.put(player, state);
        }
        return state;
    }

    /** Starts hearing the player: the ticker runs on handler every checkInterval ms. */
    public static synchronized void bind(lb player, Callback callback, Handler handler, long checkInterval) {
        State state = state(player);
        state.callback = callback;
        state.handler = handler;
        state.checkInterval = checkInterval;
    }

    public static synchronized Callback callback(lb player) {
        return state(player).callback;
    }

    public static synchronized Handler handler(lb player) {
        return state(player).handler;
    }

    public static synchronized long checkInterval(lb player) {
        return state(player).checkInterval;
    }

    public static synchronized long lastPosition(lb player) {
        return state(player).lastPosition;
    }

    public static synchronized void setLastPosition(lb player, long position) {
        state(player).lastPosition = position;
    }

    public static synchronized boolean isBuffering(lb player) {
        return state(player).buffering;
    }

    public static synchronized void setBuffering(lb player, boolean buffering) {
        state(player).buffering = buffering;
    }

    public static synchronized long stallDuration(lb player) {
        return state(player).stallDuration;
    }

    public static synchronized void setStallDuration(lb player, long duration) {
        state(player).stallDuration = duration;
    }

    public static synchronized long stallTotal(lb player) {
        return state(player).stallTotal;
    }

    public static synchronized void setStallTotal(lb player, long total) {
        state(player).stallTotal = total;
    }

    public static void notifyInfo(lb player, int what, int extra) {
        Callback callback = callback(player);
        if (callback != null) {
            callback.onInfo(what, extra);
        }
    }

    public static void notifyProgress(lb player, long position, long duration) {
        Callback callback = callback(player);
        if (callback != null) {
            callback.onProgress(position, duration);
        }
    }

    public static void onStallEnd(lb player) {
        Callback callback = callback(player);
        if (callback != null) {
            callback.onStallEnd(stallTotal(player));
        }
    }
}
