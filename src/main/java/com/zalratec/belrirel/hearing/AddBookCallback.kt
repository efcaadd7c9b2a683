package com.zalratec.belrirel.hearing

import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.HearBook
import dialog.CollectDialog
import event.RefreshEvent
import i3.c_2
import shelf.BookCollection
import toast.ToastUtils

/**
 * 确认加入书架
 */
class AddBookCallback(val book: HearBook) :
    CollectDialog.Callback {
    override fun onConfirm() {
        // The shelf holds at most 200 books. At or above that, a toast is shown and nothing is
        // added, but the dialog is still dismissed.
        if (BookCollection.count() >= 200) {
            ToastUtils.showToast(R.string.nomorehand)
        } else {
            BookCollection.add(book, true)
            c_2.b().e(RefreshEvent())
        }
        HearPlayerManager.getInstance().dismiss()
    }

    override fun cancel() {
        HearPlayerManager.getInstance().dismiss()
    }
}
