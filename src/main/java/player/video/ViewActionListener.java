/*
 * Callback given a PlayerView and the View on which an action happened.
 */
package player.video;

import android.view.View;

public interface ViewActionListener {
    void onViewAction(PlayerView playerView, View v);
}
