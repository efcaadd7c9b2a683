package com.zalratec.belrirel.video

/**
 * Signals that a favorite limit was reached, with a fixed message.
 */
class PlayletFavoriteLimitReachedException : IllegalStateException("favorite limit reached")
