package splash

import android.view.View

/**
 * The countdown bar of a splash ad, wrapping its view.
 */
class SplashProgressBar private constructor(private val view: View?) {
    fun prepare() {
        view?.visibility = View.INVISIBLE
    }

    fun show() {
        view?.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun create(source: Any?): SplashProgressBar = SplashProgressBar(source as? View)
    }
}
