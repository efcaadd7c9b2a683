package surface

import playerkit.Media3RenderSession

/**
 * The view side of an item's playback: it renders a bound player and shows or hides its cover.
 */
interface SurfaceListener {
    fun attachSurface(sessionAttachInfo: Media3RenderSession)

    fun detachSurface()

    fun showCover()

    fun hideCover()
}
