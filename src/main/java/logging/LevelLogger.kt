package logging

import java.util.logging.Level

/** 按级别记录日志 */
interface LevelLogger {
    fun log(level: Level?, msg: String)

    fun logException(level: Level?, msg: String?, ex: Throwable?)
}
