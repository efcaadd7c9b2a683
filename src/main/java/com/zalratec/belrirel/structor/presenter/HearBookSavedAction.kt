package com.zalratec.belrirel.structor.presenter

import com.zalratec.belrirel.beans.HearBook

class HearBookSavedAction(
    private val hearBook: HearBook
): () -> Unit{
    override fun invoke() {
        // Only re-saves books already in the store; never adds new entries.
        if (BookStore.contains(hearBook._id))
            BookStore.save(hearBook,true)
    }
}
