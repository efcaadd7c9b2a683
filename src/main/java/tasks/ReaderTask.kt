package tasks

/**
 * 播放页关闭时要一并取消的后台任务
 */
interface ReaderTask {
    fun cancel()
}
