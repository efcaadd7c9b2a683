package network

/**
 * The request a connection was opened for; [url] follows the redirects the server answers with.
 */
class RedirectInfo(@JvmField var url: String?)
