/*
 * Carries audio bytes returned directly by the API, with equality, hashing and printing based on
 * array content rather than array identity.
 */
package com.qq.wx.offlinevoice.synthesizer.online

/**
 * 接口响应：直接返回的音频数据。
 */
class DirectAudio(val data: ByteArray) : ApiResponse() {

    /**
     * 内容相等比较，避免数组引用导致的 equals/hashCode 失效。
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Requires the exact same runtime class, so a subclass instance never compares equal.
        if (other == null || javaClass != other.javaClass) return false
        other as DirectAudio
        return data.contentEquals(other.data)
    }

    /**
     * 基于内容的哈希值。
     */
    override fun hashCode(): Int = data.contentHashCode()

    /**
     * 字符串表示，列出数组内容。
     */
    override fun toString(): String = "DirectAudio(data=${data.contentToString()})"
}
