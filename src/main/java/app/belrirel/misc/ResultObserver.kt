/*
 * Finishes RxJava requests that fetch a user's saved books or an upload token. For kinds 0 to 2,
 * each book in the received HearParent has its read chapter saved, and books past chapter 1 are
 * marked read, before all of them are written to the shelf. Kind 0 stores the value in onNext and
 * does this work in onComplete, while kinds 1 and 2 do it directly in onNext. Any other kind
 * resumes a CancellableContinuation with the token response or the error, and ties disposal of the
 * subscription to the coroutine's cancellation. The target must have the type that its kind
 * expects.
 */
package app.belrirel.misc

import android.util.Pair

import org.greenrobot.eventbus.EventBus
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.HearParent
import com.zalratec.belrirel.dialog.UpdateDialog
import com.zalratec.belrirel.fcm.UploadTokenResponse
import com.zalratec.belrirel.hearutil.LocaleHelper
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.ui.activity.SplashActivity
import com.zalratec.belrirel.ui.fragment.CollectFragment
import com.zalratec.belrirel.ui.fragment.CollectFragmentRef
import com.zalratec.belrirel.utils.ToastUtils
import app.reader.BookDao
import io.reactivex.disposables.Disposable
import events.CollectUpdateEvent
import io.reactivex.Observer

import kotlinx.coroutines.CancellableContinuation

import kotlin.Result

/**
 * Observer whose behaviour is chosen by kind: 0 collection load, 1 splash, 2 restore dialog,
 * others resume a coroutine continuation.
 */
class ResultObserver(val target: Any?, val kind: Int) : Observer<Any> {
    private fun clearPending() {}

    private fun resetState() {}

    private fun refreshView() {}

    private fun bindDisposable(disposable: Disposable?) {}

    private fun observeDisposable(disposable: Disposable?) {}

    private fun holdDisposable(disposable: Disposable?) {}

    /**
     * Built from an UpdateDialog it is always kind 2; tag is ignored.
     */
    constructor(dialog: UpdateDialog, tag: String?) : this(dialog, 2)

    override fun onComplete() {
        when (kind) {
            0 -> {
                val presenter = target as CollectPresenter
                val parent = presenter.hearParent
                val data = parent?.data
                // onNext only stores the HearParent. The shelf is rebuilt here once the stream
                // completes, and a completion with no value or no data shows the empty view.
                if (parent != null && data != null) {
                    presenter.collectList = data
                    for (index in 0 until presenter.collectList.size) {
                        val readedBook = presenter.collectList[index] as HearBook
                        val currChapter = readedBook.hasRead
                        // A book counts as read only beyond chapter 1. For example, hasRead 3 sets
                        // currChar to 3 and readed to true, while 0 or 1 leave both unchanged.
                        if (currChapter > 1) {
                            readedBook.currChar = currChapter
                            readedBook.readed = true
                        }
                        val _id = readedBook._id
                        // The chapter index is saved for every book, including books that are not
                        // marked read.
                        LocaleHelper.saveChapterIndex(readedBook.hasRead, _id)
                    }
                    BookDao.saveAllToShelf(presenter.collectList as List<HearBook>)
                    // After saving, the list is reloaded from the DAO, so the screen shows the
                    // stored shelf rather than the server's list.
                    presenter.collectList = BookDao.loadShelfBooks()
                    PrefsHelper.getInstance(TingShuApp.instance).putBoolean("RECOMMENDONCE", true)
                    (presenter.view as CollectFragment).showBooks(presenter.collectList)
                    val event = CollectUpdateEvent()
                    event.refresh = true
                    EventBus.getDefault().post(event)
                } else {
                    (presenter.view as CollectFragment).showEmpty()
                }
                // loading is cleared on both paths, which lets FunctionDispatcher kind 0 reload
                // from the database again.
                presenter.loading = false
            }
            else -> return
        }
    }

    override fun onError(e: Throwable) {
        when (kind) {
            0 -> {
                val presenter = target as CollectPresenter
                // The empty view is shown only when no value arrived before the error. An earlier
                // HearParent leaves the screen as it is.
                if (presenter.hearParent == null) {
                    (presenter.view as CollectFragment).showEmpty()
                }
                presenter.loading = false
            }
            // A failed splash sync still moves on to the main screen.
            1 -> {
                (target as SplashActivity).goToMain()
            }
            2 -> {
                ToastUtils.showToastRes(R.string.dialog_recvoer_no_right)
                (target as UpdateDialog).dismiss()
            }
            else -> {
                (target as CancellableContinuation<Any?>).resumeWith(Result.failure(e))
            }
        }
    }

    override fun onSubscribe(d: Disposable) {
        when (kind) {
            0, 1, 2 -> return
            else -> {
                (target as CancellableContinuation<Any?>).invokeOnCancellation {
                    // If the coroutine is cancelled first, the subscription is disposed unless it
                    // already has been.
                    if (!d.isDisposed) d.dispose()
                }
            }
        }
    }

    override fun onNext(t: Any) {
        when (kind) {
            0 -> {
                val t = t as HearParent
                (target as CollectPresenter).hearParent = t
            }
            1 -> {
                // Kind 1 expects a Pair of the parent and a flag. STATUS_SYNC becomes -1 only when
                // the flag is exactly true, so null or false leave it unchanged. The main screen
                // opens whether or not data arrived.
                val t = t as Pair<HearParent, Boolean?>
                val parent = t.first
                val loadData = t.second
                if (parent != null && parent.data != null) {
                    for (index in parent.data!!.indices) {
                        val readedBook = parent.data!![index]
                        val xsName = readedBook.xsName
                        val currChapter = readedBook.hasRead
                        if (currChapter > 1) {
                            readedBook.currChar = currChapter
                            readedBook.readed = true
                        }
                        val _id = readedBook._id
                        LocaleHelper.saveChapterIndex(readedBook.hasRead, _id)
                    }
                    BookDao.saveAllToShelf(parent.data)
                    PrefsHelper.getInstance(TingShuApp.instance)
                        .putBoolean("RECOMMENDONCE", true)
                    if (true == loadData) {
                        PrefsHelper.getInstance(TingShuApp.instance).putString("STATUS_SYNC", "-1")
                    }
                }
                (target as SplashActivity).goToMain()
            }
            2 -> {

                val t = t as Pair<HearParent, Boolean?>
                val parent = t.first
                val isOverride = t.second
                // With no parent or no data, nothing is saved and the dialog stays open.
                if (parent != null && parent.data != null) {
                    for (index in parent.data!!.indices) {
                        val readedBook = parent.data!![index]
                        val xsName = readedBook.xsName
                        val currChapter = readedBook.hasRead
                        if (currChapter > 1) {
                            readedBook.currChar = currChapter
                            readedBook.readed = true
                        }
                        val _id = readedBook._id
                        LocaleHelper.saveChapterIndex(readedBook.hasRead, _id)
                    }
                    BookDao.saveAllToShelf(parent.data)

                    // With override set, STATUS_SYNC is marked -1. Without it, a no-right toast is
                    // shown, although the books have already been saved.
                    if (true == isOverride) {
                        PrefsHelper.getInstance(TingShuApp.instance).putString("STATUS_SYNC", "-1")
                    } else {
                        ToastUtils.showToastRes(R.string.dialog_recvoer_no_right)
                    }

                    val dialog = target as UpdateDialog
                    // owner may be null. The fragment's shelf is reloaded only when owner is set.
                    val dialogData = dialog.owner as CollectFragmentRef?
                    if (dialogData != null) {
                        dialogData.fragment.loadShelfBooks()
                    }

                    dialog.dismiss()

                }


            }
            else -> {
                // Any other kind passes the token response to the waiting coroutine as a success.
                val response = t as UploadTokenResponse
                (target as CancellableContinuation<Any?>).resumeWith(Result.success(response))
            }
        }
    }
}
