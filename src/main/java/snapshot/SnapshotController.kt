package snapshot

/**
 * 保存最近一张截图（Base64 文本），flush 时交给接收方；接收方确认后 release 清空
 */
class SnapshotController(private val receiver: ((String) -> Unit)?) {
    @Volatile
    var snapshot: String? = null

    /** 接收方已收下当前截图 */
    @Volatile
    var isReady: Boolean = false

    var retryCount: Int = 0

    fun flush() {
        val data = snapshot ?: return
        val target = receiver
        if (target == null) {
            retryCount++
            return
        }
        target(data)
        isReady = true
    }

    fun release() {
        snapshot = null
        isReady = false
    }
}
