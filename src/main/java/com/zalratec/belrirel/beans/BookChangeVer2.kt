/*
 * Response shape for a list of novels with cover, author, lock flag, latest chapter and update
 * times, plus a code and message.
 */
package com.zalratec.belrirel.beans

data class BookChangeVer2(
    val code: Int,
    val data: List<Data>,
    val msg: String
) {
    data class Data(
        val _id: String,
        val chapterLast: String,
        val chapterNum: Int,
        val firstTime: String,
        val novelCover: String,
        val novelIsLock: Int,
        val novelTitle: String,
        val novelUpdateTime: String,
        val updateTime: String,
        val xsAuthor: String
    )
}
