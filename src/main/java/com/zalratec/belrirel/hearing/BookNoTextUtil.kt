package com.zalratec.belrirel.hearing

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.net.HttpManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers

/**
 * Chapters of a book that have no text on the server ("BookNoTextV1_<bookId>"), so playback can
 * step over them.
 */
object BookNoTextUtil {

    private val emptyChapters = HashMap<String, Set<Int>>()

    /**
     * Fetches the list of empty chapters of the book and keeps it in the preferences; the
     * request can be cancelled through the returned Disposable.
     */
    @JvmStatic
    fun loadNoText(bookId: String?): Disposable? {
        if (bookId.isNullOrBlank()) return null
        return HttpManager.getInstance()
            .getBookNoText(bookId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(object : DisposableObserver<JsonElement>() {
                override fun onNext(element: JsonElement) {
                    // The list is either the body itself or its "data" member.
                    val list = when {
                        element.isJsonArray -> element.asJsonArray
                        element.isJsonObject && element.asJsonObject.get("data")?.isJsonArray == true ->
                            element.asJsonObject.getAsJsonArray("data")
                        else -> return
                    }
                    PrefsHelper.getInstance(TingShuApp.appContext).putString("BookNoTextV1_$bookId", list.toString())
                    synchronized(emptyChapters) { emptyChapters.remove(bookId) }
                }

                override fun onError(e: Throwable) {}

                override fun onComplete() {}
            })
    }

    /**
     * Indexes of the chapters without text. An entry is a chapter index, or a chapter id that is
     * looked up in the chapter list of the book being played.
     */
    @JvmStatic
    fun getEmptyChapters(bookId: String?): Set<Int> {
        if (bookId.isNullOrBlank()) return emptySet()
        synchronized(emptyChapters) { emptyChapters[bookId]?.let { return it } }
        val json = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences)
            .getString("BookNoTextV1_$bookId", "")
        if (json.isNullOrBlank()) return emptySet()
        val ids: List<String> = try {
            Gson().fromJson(json, BookNoTextManagerListTypeClosure().type) ?: emptyList()
        } catch (e: Exception) {
            emptyList()
        }
        val bean = HearManager.getInstance().currentBean
        val chapters = if (bean?.bookId == bookId) bean.loadByChapterList else null
        val result = HashSet<Int>()
        for (id in ids) {
            val index = id.toIntOrNull() ?: chapters?.indexOfFirst { it.remoteId == id } ?: -1
            if (index >= 0) result.add(index)
        }
        if (!chapters.isNullOrEmpty() || ids.all { it.toIntOrNull() != null }) {
            synchronized(emptyChapters) { emptyChapters[bookId] = result }
        }
        return result
    }

    /**
     * The first chapter from target on that has text; target itself when none is left.
     */
    @JvmStatic
    fun nextWithText(target: Int, size: Int, bookId: String?): Int {
        val empty = getEmptyChapters(bookId)
        if (empty.isEmpty()) return target
        var index = target
        while (index < size) {
            if (!empty.contains(index)) return index
            index++
        }
        return target
    }
}
