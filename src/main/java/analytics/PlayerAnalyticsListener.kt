package analytics

import android.util.Log
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.analytics.AnalyticsListener

/**
 * 播放器埋点：记录播放错误
 */
object PlayerAnalyticsListener : AnalyticsListener {
    override fun onPlayerError(eventTime: AnalyticsListener.EventTime, error: PlaybackException) {
        Log.w("PlayerAnalytics", "player error code=${error.errorCode} ${error.message}")
    }
}
