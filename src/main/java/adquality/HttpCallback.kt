package adquality

/**
 * Told how an upload request ended: with an answer, or failing before one came.
 */
interface HttpCallback {
    fun onFailure(call: HttpCall, s: String?)

    fun onResponse(call: HttpCall)
}
