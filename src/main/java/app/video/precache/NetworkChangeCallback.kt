/*
 * Connectivity callback that sets or clears the NETWORK pause reason on the monitor's pause
 * controller. An available network, or a capability change that has internet, clears it; an
 * unavailable network, or a change without internet, sets it. A lost network is left to the
 * monitor's updateNetworkPause.
 */
package app.video.precache

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import com.zalratec.video.playerkit.api.model.PauseReason
import com.zalratec.video.playerkit.cache.preload.PreCacheEnvironmentMonitor

class NetworkChangeCallback(
    private val monitor: PreCacheEnvironmentMonitor
) : ConnectivityManager.NetworkCallback() {

    override fun onAvailable(network: Network) {
        monitor.pauseController.resume(PauseReason.NETWORK)
    }

    override fun onLost(network: Network) {
        monitor.updateNetworkPause()
    }

    override fun onUnavailable() {
        monitor.pauseController.pause(PauseReason.NETWORK)
    }

    override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
        if (networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            monitor.pauseController.resume(PauseReason.NETWORK)
        } else {
            monitor.pauseController.pause(PauseReason.NETWORK)
        }
    }
}
