package adquality

import app.holder.ContextWrapper2
import app.reader.adsupport.AdCallbackHandler

/**
 * Ends an upload the server took: the uploader's waiting callbacks hear of the success.
 */
class SuccessTask(private val handler: AdCallbackHandler, private val call: HttpCall) : Runnable {
    override fun run() {
        ((handler.holder as ContextWrapper2).fourth as LogUploader).onUploadFinished(true)
    }
}
