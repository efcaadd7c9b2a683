package adquality

import app.holder.ContextWrapper2
import app.reader.adsupport.AdCallbackHandler

/**
 * Ends an upload that did not succeed: the uploader's waiting callbacks hear of the failure.
 */
class FailureTask(private val handler: AdCallbackHandler) : Runnable {
    override fun run() {
        ((handler.holder as ContextWrapper2).fourth as LogUploader).onUploadFinished(false)
    }
}
