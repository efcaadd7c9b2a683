/*
 * Sends log messages from the Constants2 contract to OkHttp's platform logger.
 */
package config

import okhttp3.internal.platform.Platform

class DefaultConfig : Constants2 {
    override fun log(message: String) = Platform.get().log(message)
}
