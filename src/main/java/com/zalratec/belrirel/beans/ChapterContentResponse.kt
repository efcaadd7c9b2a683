/*
 * Response carrying one chapter's title and body, plus status code, message and ok flag.
 */
package com.zalratec.belrirel.beans

data class ChapterContentResponse(
    val code: Int,
    val data: Data,
    val msg: String,
    val ok: Boolean
) {
    data class Data(
        val chapterBody: String,
        val chapterTitle: String,
        val dirHcCode: String,
        val hcd: String
    )
}
