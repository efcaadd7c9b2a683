/*
 * Fetches the drama classification list and turns the group that matches the fragment's gender
 * into the filter data held by the LeibieFragment. onSubscribe hands the subscription's Disposable
 * to the fragment. The received flag carries state from onNext to onComplete. Both terminal
 * callbacks clear the fragment's requesting flag.
 */
package com.zalratec.belrirel.ui.fragment

import com.facebook.appevents.cloudbridge.c_2
import com.zalratec.belrirel.beans.video.PlayletClassifyListResult
import com.zalratec.belrirel.ui.video.category.PlayletFilterGroupUi
import com.zalratec.belrirel.ui.video.category.PlayletFilterOptionUi
import io.reactivex.disposables.Disposable
import app.reader.NoOpSubscriber

class ClassifyListSubscriber(
    val fragment: LeibieFragment,
    val showLoadingError: Boolean
) : NoOpSubscriber() {
    /**
     * Set in onNext so that onComplete can tell an empty stream from one that delivered data.
     */
    var received = false

    override fun onSubscribe(disposable: Disposable) {
        fragment.disposable = disposable
    }

    override fun onNext(o: Any) {
        // The cast is nullable, so a null emission still runs through and yields empty category
        // and tag lists.
        val result = o as PlayletClassifyListResult?
        received = true
        val gender = fragment.gender
        // Gender 0 picks the male group, and any other value picks the female group.
        val group = if (gender == 0) result?.data?.male else result?.data?.female
        val categories = group?.categories.orEmpty().map {
            PlayletFilterOptionUi(it.id, c_2.g(it.name))
        }
        val tags = group?.tags.orEmpty().map {
            PlayletFilterOptionUi(it.id, c_2.g(it.name))
        }
        // Replaced even when both lists are empty, so filterGroup becomes non-null and the error
        // checks below stop firing.
        fragment.filterGroup = PlayletFilterGroupUi(categories, tags, gender)
        // The view is rebuilt only while the selected item is at position 6. Otherwise the data is
        // just stored.
        if (fragment.selectedItem?.position == 6) {
            fragment.populateFilterCategories()
            fragment.loading.showContent()
        }
    }

    override fun onError(e: Throwable) {
        fragment.requesting = false
        // The error view appears only if nothing was loaded before, so a failed refresh keeps the
        // filters already shown.
        if (showLoadingError && fragment.selectedItem?.position == 6 && fragment.filterGroup == null) {
            fragment.loading.showError()
        }
    }

    override fun onComplete() {
        fragment.requesting = false
        // A stream that completed without emitting gets the same error handling as onError.
        if (!received && showLoadingError && fragment.selectedItem?.position == 6 && fragment.filterGroup == null) {
            fragment.loading.showError()
        }
    }
}
