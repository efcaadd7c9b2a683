/*
 * Single-method callback that receives a muted or unmuted flag.
 */
package player.video;

public interface MuteListener {
    void setMuted(boolean isMuted);
}
