package com.zalratec.belrirel.fcm

/**
 * 推送消息数据类
 */
data class PushMessage(
    val messageId: String,
    val type: String?,
    val title: String?,
    val body: String?,
    val coverUrl: String?,
    val buttonText: String?,
    val bookId: String? = null,
    val rawData: Map<String, String> = emptyMap()
)
