/*
 * Pairs a date string with a Long time; fromLong defaults time to 0.
 */
package com.zalratec.belrirel.beans

data class TTSTime(
    val date: String,
    val time: Long,
) {
    companion object {
        fun fromLong(date: String, time: Long = 0L): TTSTime {
            return TTSTime(date, time)
        }
    }
}
