package adquality

/**
 * Sends stored log records; dispatcher holds the records still to send, and pendingCallbacks
 * wait for the running upload.
 */
class LogUploader(@JvmField val dispatcher: MutableCollection<Any?>) {
    @JvmField
    val pendingCallbacks = ArrayList<UploadCallback>()

    fun onUploadFinished(success: Boolean) {
        val callbacks = synchronized(this) {
            val copy = ArrayList(pendingCallbacks)
            pendingCallbacks.clear()
            copy
        }
        for (callback in callbacks) {
            callback.onUploadResult(success)
        }
    }
}
