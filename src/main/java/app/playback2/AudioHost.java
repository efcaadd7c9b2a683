/*
 * Something that plays audio, which can report whether it is switchable and can be paused.
 */
package app.playback2;

public interface AudioHost {
    boolean isSwitchable();

    void pause();
}
