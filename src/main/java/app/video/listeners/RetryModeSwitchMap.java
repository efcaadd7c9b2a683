/*
 * Table that maps each RecommendCardRetryMode ordinal to a case number for switch use: RetryPlay
 * is 1, Refetch is 2 and None is 3. Any ordinal left unmapped stays 0.
 */
package app.video.listeners;

import com.zalratec.belrirel.beans.video.RecommendCardRetryMode;

public abstract class RetryModeSwitchMap {
    public static final int[] $SwitchMap$com$reader$belrirel$beans$video$RecommendCardRetryMode;

    static {
        int[] map = new int[RecommendCardRetryMode.values().length];
        // Each entry is guarded by NoSuchFieldError, so a constant the enum lacks leaves its slot
        // at 0 instead of failing class initialization.
        try {
            map[RecommendCardRetryMode.RetryPlay.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecommendCardRetryMode.Refetch.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[RecommendCardRetryMode.None.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$reader$belrirel$beans$video$RecommendCardRetryMode = map;
    }
}
