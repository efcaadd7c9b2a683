package listeners

import android.content.DialogInterface
import com.zalratec.belrirel.dialog.BgMusicDialog

/**
 * Empties the background-music list when its sheet closes, so the next opening rebuilds it from
 * the current list with fresh check and download states.
 */
class BgmDismissListener : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface) {
        (dialog as BgMusicDialog).adapter?.items?.clear()
    }
}
