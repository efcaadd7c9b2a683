package com.zalratec.video.playerkit.api

enum class PlayerKitCacheEvictionPolicy {
    LRU,
    NONE,
}
