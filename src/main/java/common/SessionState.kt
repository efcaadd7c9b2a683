package common

import source.SourceAppInfo
import java.util.UUID

/**
 * 一次应用会话：开始与最后事件时间、被打断次数、来源应用、从磁盘恢复的时间
 */
class SessionState(
    val sessionStartTime: Long?,
    var sessionLastEventTime: Long?
) {
    var sessionId: UUID = UUID.randomUUID()
    var interruptionCount: Int = 0
    var sourceInfo: SourceAppInfo? = null
    var restoredAt: Long? = null
}
