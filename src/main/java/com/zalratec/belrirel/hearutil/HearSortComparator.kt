/*
 * Provides one Comparator whose sortType picks among ten orderings, each over its own element
 * type: HearBook, QueueTask, String, Dispatcher, Comparable or File. The callers must pass
 * elements of the type their sortType casts to, or the cast throws. Most book orderings put pinned
 * books first and newest first. The time values are compared as strings, so newest-first holds
 * only when their stored format sorts in time order.
 */
package com.zalratec.belrirel.hearutil

import android.text.TextUtils
import com.zalratec.belrirel.beans.HearBook
import app.proxy.StringResUtil
import app.ads.BridgeBase
import app.ads.Dispatcher
import app.video.precache.QueueTask
import java.io.File
import java.util.Comparator

class HearSortComparator(private val sortType: Int) : Comparator<Any> {
    override fun compare(o1: Any, o2: Any): Int {
        when (sortType) {
            0 -> {
                val b1 = o1 as HearBook
                val b2 = o2 as HearBook
                // When both books have a read time, the most recent one comes first. A book
                // without one comes before them if it has a top time, and after them otherwise.
                if (b2.readTime != null && b1.readTime != null) {
                    return b2.readTime!!.compareTo(b1.readTime!!)
                }
                // Two books without read times compare equal when both are pinned or both are
                // unpinned.
                val rank = { b: HearBook -> if (b.readTime != null) 1 else if (TextUtils.isEmpty(b.topTime)) 2 else 0 }
                return rank(b1).compareTo(rank(b2))
            }
            1 -> {
                return StringResUtil.compare(
                    (o1 as QueueTask).request.priority,
                    (o2 as QueueTask).request.priority
                )
            }
            // The arguments are swapped, so longer strings come first: "abcd" before "ab".
            2 -> return StringResUtil.compare((o2 as String).length, (o1 as String).length)
            // Only characters from index 4 on are compared, and a tie falls back to length,
            // shorter first. For example, "xxxxab" against "yyyyac" differs at index 5 and gives
            // -1. Strings of five characters or fewer compare by length alone.
            3 -> {
                val s1 = o1 as String
                val s2 = o2 as String
                val minLength = s1.length.coerceAtMost(s2.length)
                for (i in 4 until minLength) {
                    val ch1 = s1[i]
                    val ch2 = s2[i]
                    if (ch1 != ch2) {
                        return if (ch1 < ch2) -1 else 1
                    }
                }
                return when {
                    s1.length == s2.length -> 0
                    s1.length < s2.length -> -1
                    else -> 1
                }
            }
            4 -> return BridgeBase.compare(o1 as String, o2 as String)
            5 -> {
                val es1 = o1 as Dispatcher
                // Shallower nodes come first.
                return es1.getDepth() - (o2 as Dispatcher).getDepth()
            }
            6 -> {
                return (o1 as Comparable<Any>).compareTo(o2)
            }
            7 -> {
                val book1 = o1 as HearBook
                val book2 = o2 as HearBook
                // Pinned books, the ones with a non-empty top time, come before unpinned books.
                // Pinned books are ordered by the newest top time, and unpinned books by the
                // newest read time; a missing read time counts as the oldest.
                if (TextUtils.isEmpty(book1.topTime) && TextUtils.isEmpty(book2.topTime)) {
                    // A missing read time becomes an empty string, which sorts as the oldest.
                    return (book2.readTime ?: "").compareTo(book1.readTime ?: "")
                } else if (!TextUtils.isEmpty(book1.topTime) && !TextUtils.isEmpty(book2.topTime)) {
                    return book2.topTime!!.compareTo(book1.topTime!!)
                } else {
                    return if (!TextUtils.isEmpty(book1.topTime)) -1 else 1
                }
            }
            8 -> {
                // 按章节更新时间排序
                val book1 = o1 as HearBook
                val book2 = o2 as HearBook
                // Same as case 7, but unpinned books order by chapter update time. A null
                // chapterUpdateTime is written back as "" on the book itself, so sorting changes
                // the objects.
                if (TextUtils.isEmpty(book1.topTime) && TextUtils.isEmpty(book2.topTime)) {
                    if (book1.chapterUpdateTime == null) {
                        book1.chapterUpdateTime = ""
                    }
                    if (book2.chapterUpdateTime == null) {
                        book2.chapterUpdateTime = ""
                    }
                    return book2.chapterUpdateTime!!.compareTo(book1.chapterUpdateTime!!)
                } else if (!TextUtils.isEmpty(book1.topTime) && !TextUtils.isEmpty(book2.topTime)) {
                    return book2.topTime!!.compareTo(book1.topTime!!)
                } else {
                    return if (!TextUtils.isEmpty(book1.topTime)) -1 else 1
                }
            }
            else -> {
                // The subtraction is o2 minus o1, so newer files come first. With o1 at 200 and o2
                // at 100 the difference is -100, and this gives -1.
                val l1 = (o2 as File).lastModified() - (o1 as File).lastModified()
                if (l1 != 0L) {
                    return if (l1 < 0) -1 else 1
                }
                return 0
            }
        }
    }
}
