/*
 * Tracks one debounce key's timing and its count of rapid consecutive requests.
 */
package com.zalratec.belrirel.net

data class RequestRecord(
    val url: String,
    var thisRequestTime: Long = 0,
    var lastResponseTime: Long = 0,
    @set:Synchronized var countOfIntervalLessThanMinInterval: Int = 0
)
