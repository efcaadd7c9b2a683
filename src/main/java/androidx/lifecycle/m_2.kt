package androidx.lifecycle

import app.playback2.AudioModeManager
import com.zalratec.belrirel.audio.AudioMode

/**
 * Deferred action selected by [kind], run through AudioModeManager.runOnMain. Kind 15 confirms that
 * a drama is playing; kinds 13 (drama stopped) and 14 (drama failed) leave drama mode.
 */
class m_2(@JvmField val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            15 -> {
                if (AudioModeManager.mode != AudioMode.DRAMA) {
                    AudioModeManager.setStableMode(AudioMode.DRAMA)
                }
            }

            // The host-name verifier of the voice engine's online requests, built on first use.
            // The voice engine's socket factory, trusting the shared trust manager.
            2 -> return javax.net.ssl.SSLContext.getInstance("TLS").apply {
                init(null, arrayOf(com.qq.wx.offlinevoice.synthesizer.SslSettings.trustHolder), java.security.SecureRandom())
            }.socketFactory

            13, 14 -> {
                // Only an active drama mode is cleared; a switch towards listening is left alone.
                if (AudioModeManager.mode == AudioMode.DRAMA) {
                    AudioModeManager.setStableMode(AudioMode.NONE)
                }
            }

            else -> throw IllegalStateException("Unknown action kind $kind")
        }
        return Unit
    }
}
