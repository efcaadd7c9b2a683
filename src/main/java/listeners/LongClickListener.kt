package listeners

import android.view.View
import com.zalratec.belrirel.ui.activity.H5Ac

/**
 * Swallows long presses on the H5 page, so no text selection or copy menu appears.
 */
class LongClickListener(val activity: H5Ac) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean = true
}
