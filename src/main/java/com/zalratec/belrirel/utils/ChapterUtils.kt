package com.zalratec.belrirel.utils

import app.dialogs.AppContainer
import com.zalratec.belrirel.beans.ChapterResponse
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.beans.hear.BookChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

/**
 * 章节目录处理与后台任务
 */
object ChapterUtils {

    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmStatic
    fun launch(context: CoroutineContext, task: () -> Any?) {
        scope.launch(context) { task() }
    }

    @JvmStatic
    fun launch(context: CoroutineContext, task: Runnable) {
        scope.launch(context) { task.run() }
    }

    @JvmStatic
    fun execute(context: CoroutineContext, task: () -> Any?) = launch(context, task)

    @JvmStatic
    fun execute(context: CoroutineContext, task: Runnable) = launch(context, task)

    @JvmStatic
    fun executeOn(context: CoroutineContext, task: () -> Any?) = launch(context, task)

    /** 服务端目录列表，去掉空项 */
    @JvmStatic
    fun decodeChapterList(list: List<ChapterResponse.Data.ChapterCon?>?): List<ChapterResponse.Data.ChapterCon>? =
        list?.filterNotNull()

    @JvmStatic
    fun toChapterList(list: List<ChapterResponse.Data.ChapterCon?>?): List<ChapterResponse.Data.ChapterCon>? =
        decodeChapterList(list)

    @JvmStatic
    fun parseChapters(list: List<ChapterResponse.Data.ChapterCon?>?): List<ChapterResponse.Data.ChapterCon>? =
        decodeChapterList(list)

    /** 保存新目录并把阅读位置对应到新目录上 */
    @JvmStatic
    fun saveChapters(book: HearBook, chapters: List<BookChapter>) {
        if (chapters.isEmpty()) return
        AppContainer.getSession().bookChapterDao.insertOrReplaceInTx(chapters)
        syncReadPosition(book, chapters)
    }

    /**
     * 目录更新后按章节名找回阅读位置；找不到时把位置限制在目录范围内，并同步当前章节名
     */
    @JvmStatic
    fun syncReadPosition(book: HearBook, chapters: List<BookChapter>) {
        if (chapters.isEmpty()) return
        val name = book.currChaName
        if (!name.isNullOrEmpty()) {
            val index = chapters.indexOfFirst { it.tit == name }
            if (index >= 0) {
                book.currChar = index
            }
        }
        if (book.currChar >= chapters.size) {
            book.currChar = chapters.size - 1
        }
        if (book.currChar < 0) {
            book.currChar = 0
        }
        book.currChaName = chapters[book.currChar].tit
    }
}
