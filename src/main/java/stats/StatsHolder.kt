package stats

/** 应用内统计的单例，由 MainActivity 首次启动时创建 */
class StatsHolder(val kind: Int) {
    companion object {
        @JvmField
        @Volatile
        var instance: StatsHolder? = null
    }
}
