package events

import java.io.File

/**
 * 事件模型文件下载完成后的回调
 */
interface EventCallback {
    fun onComplete(file: File)
}
