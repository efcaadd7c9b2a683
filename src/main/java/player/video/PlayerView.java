/*
 * View side of a player. It binds a surface to a player object along with a weak owner reference,
 * exposes its content view, shows or hides controls and sets a cover drawable.
 */
package player.video;

import android.graphics.drawable.Drawable;
import android.view.View;

import java.lang.ref.WeakReference;

import render.ViewLifecycle;

public interface PlayerView extends ViewLifecycle {

    void bindSurface(Object whichPlayer, WeakReference owner, boolean keepScreenOn);

    View getContentView();

    void hideControls();

    void setControlsVisible(boolean visible);

    void setCoverDrawable(Drawable drawable);

    void showControls();
}
