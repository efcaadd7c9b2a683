/*
 * Runnable scheduled for a media page holder. Mode 0 checks whether the item can play and, if so,
 * defers a mode 2 task. Modes 1 and 2 start the item on the holder's playback controller.
 */
package app.video.listeners;

import app.playback2.AudioModeManager;

import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;
import com.zalratec.video.playerkit.api.model.PlaybackStartReason;

import kotlin.text.StringsKt;

public final class HolderTask implements Runnable {
    public final int mode;
    public final ViewPagerMediaHolder holder;

    public HolderTask(ViewPagerMediaHolder holder, int mode) {
        this.mode = mode;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                int position = ViewPagerMediaHolder.DEFAULT_POSITION;
                // Mode 0 returns without scheduling anything if the item id is blank, playable
                // is false, or cardErrorType is set.
                if (StringsKt.isBlank(this.holder.getItemId()) || !this.holder.getPlayable() || this.holder.getCardErrorType() != null) {
                    return;
                }
                // A new mode 2 task is wrapped here instead of playing directly, so playback
                // starts only when AudioModeManager.runWhenReady runs it with the holder's
                // context.
                AudioModeManager.runWhenReady(this.holder.getContext(), new HolderTask(this.holder, 2));
                return;
            case 1:
                int defaultPosition = ViewPagerMediaHolder.DEFAULT_POSITION;
                // Modes 1 and 2 both restart the item with reason SEEK_AUTO_RESUME.
                this.holder.getPlaybackController().play(this.holder.getItemId(), PlaybackStartReason.SEEK_AUTO_RESUME);
                return;
            default:
                int i = ViewPagerMediaHolder.DEFAULT_POSITION;
                // Mode 2 arrives here from mode 0. Any mode value other than 0 and 1 also ends up
                // here and starts playback.
                this.holder.getPlaybackController().play(this.holder.getItemId(), PlaybackStartReason.SEEK_AUTO_RESUME);
                return;
        }
    }
}
