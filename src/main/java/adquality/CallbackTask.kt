package adquality

/**
 * Tells a waiting callback that its upload was refused.
 */
class CallbackTask(private val callback: UploadCallback) : Runnable {
    override fun run() {
        callback.onUploadResult(false)
    }
}
