/*
 * Handles the confirm dialog for adding a HearBook to the shelf: confirming saves the book and
 * posts ArrangeTypeChangedEvent, and both confirm and cancel close the play dialog.
 */
package com.zalratec.belrirel.hearing

import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.HearBook
import app.reader.BookDao
import com.zalratec.belrirel.dialog.ConfirmCallback
import events.ArrangeTypeChangedEvent
import org.greenrobot.eventbus.EventBus
import com.zalratec.belrirel.utils.ToastUtils

/**
 * 确认加入书架
 */
class AddBookCallback(val book: HearBook) :
    ConfirmCallback {
    override fun onConfirm() {
        // With 200 or more books already shelved, nothing is saved and a toast is shown.
        if (BookDao.countOnShelf() >= 200) {
            ToastUtils.showToast(R.string.nomorehand)
        } else {
            BookDao.saveToShelf(book, true)
            EventBus.getDefault().post(ArrangeTypeChangedEvent())
        }
        PlayDialogHelper.getInstance().dismissDialog()
    }

    override fun cancel() {
        PlayDialogHelper.getInstance().dismissDialog()
    }
}
