/*
 * Handles taps in an error-tips dialog, choosing by action: 0 calls n_2.v with a close event only
 * when a binding exists and then dismisses the dialog, while any other value dismisses it, clears
 * the player's waiting-for-chapter flag and retries, then calls n_2.v with a retry event.
 */
package com.zalratec.belrirel.dialog

import kotlin.collections.n_2
import android.view.View
import app.ads.ItemHolderBinding
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.utils.AppUtils

class ErrorTipsClickListener(
    val dialog: HearCacheDialog,
    val binding: ItemHolderBinding?,
    val action: Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                binding?.run {
                    n_2.v(
                        "audio_errtips_chapter_click",
                        "act",
                        "close"
                    )
                }
                dialog.dismiss()
            }

            else -> {
                dialog.dismiss()
                // Any non-zero action needs a non-null binding whose target is a PlayerDialog, or
                // this line throws.
                val mDialog =
                    binding!!.target as PlayerDialog
                mDialog.waitingForChapter = false
                // With a network, the hearing service is started again; offline, an open speaker
                // dialog is dismissed and shown again, and if none is open nothing is retried.
                if (AppUtils.isNetworkConnected()) {
                    HearServiceLauncher.start(mDialog.context, false)
                } else {
                    mDialog.speakerDialog?.run {
                        dismiss()
                        mDialog.showSpeakerDialog()
                    }
                }
                n_2.v(
                    "audio_errtips_chapter_click",
                    "act",
                    "retry"
                )
            }
        }
    }
}
