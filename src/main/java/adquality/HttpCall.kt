package adquality

/**
 * A finished upload request and the answer it got.
 */
class HttpCall(@JvmField val response: Response) {
    class Response(@JvmField val code: Int, @JvmField val body: String?)
}
