/*
 * Lists three retry modes for a recommendation card: None, RetryPlay and Refetch.
 */
package com.zalratec.belrirel.beans.video

enum class RecommendCardRetryMode {
    None,
    RetryPlay,
    Refetch
}
