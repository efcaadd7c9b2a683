/*
 * Holds one chapter reply: code and msg wrap a Data record whose chapterCon list holds the
 * entries.
 */
package com.zalratec.belrirel.beans

data class ChapterResponse(
    val code: Int,
    val data: Data,
    val msg: String
) {
    data class Data(
        val _id: String,
        val chapterCon: List<ChapterCon>,
        val chapterNum: Int,
        val chapterUrl: String,
        val dirHcCode: String,
        val firstTime: String,
        val updateTime: String
    ) {
        data class ChapterCon(
            val hcd: String,
            val tit: String?,
            val cid: String
        )
    }
}
