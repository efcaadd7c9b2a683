package adquality

/**
 * Waits for the outcome of a log upload.
 */
fun interface UploadCallback {
    fun onUploadResult(success: Boolean)
}
