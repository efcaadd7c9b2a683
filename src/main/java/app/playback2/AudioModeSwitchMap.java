/*
 * Maps each AudioMode ordinal to a case number: SWITCHING_TO_LISTENING gives 1, LISTENING gives 2
 * and SWITCHING_TO_DRAMA gives 3. Every other mode stays 0. When one of these constants is absent
 * at run time, NoSuchFieldError is caught and that entry stays 0.
 */
package app.playback2;

import com.zalratec.belrirel.audio.AudioMode;

public abstract class AudioModeSwitchMap {

    public static final int[] $SwitchMap$com$reader$belrirel$audio$AudioMode;

    static {
        // The array is sized to every AudioMode value, so any ordinal indexes it safely.
        final int[] ordinals = new int[AudioMode.values().length];
        try {
            ordinals[AudioMode.SWITCHING_TO_LISTENING.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AudioMode.LISTENING.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[AudioMode.SWITCHING_TO_DRAMA.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$com$reader$belrirel$audio$AudioMode = ordinals;
    }
}
