package sessions

import common.SessionState

/**
 * The app-events session in progress (restored from preferences by ReferrerRunnable kind 24 when
 * none is active yet).
 */
object SessionTracker {
    @JvmStatic
    @Volatile
    var currentSession: SessionState? = null
}
