package httputils

import okhttp3.Request

/**
 * The decoded query parameters of the request url; a repeated name keeps its last value.
 */
fun Request.queryParams(): Map<String, String> {
    val params = LinkedHashMap<String, String>()
    for (i in 0 until url.querySize) {
        params[url.queryParameterName(i)] = url.queryParameterValue(i).orEmpty()
    }
    return params
}
