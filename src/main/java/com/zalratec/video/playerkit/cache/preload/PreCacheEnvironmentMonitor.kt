/*
 * Pauses and resumes a PreCacheQueue under two separate reasons: NETWORK, from connectivity, and
 * BACKGROUND, from the process lifecycle. start registers this monitor as a process lifecycle
 * observer and registers a NetworkChangeCallback built with this monitor, then reads the current
 * connectivity once. stop removes both registrations. The registered flag makes repeated start or
 * stop calls do nothing, so only one observer and one callback are registered at a time.
 */
package com.zalratec.video.playerkit.cache.preload

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.video.precache.NetworkChangeCallback
import app.video.precache.PreCacheQueue
import com.zalratec.video.playerkit.api.model.PauseReason

/**
 * 预缓存环境监控器。
 * 监控网络和应用生命周期状态，自动控制预缓存队列。
 */
class PreCacheEnvironmentMonitor(
    context: Context,
    internal val pauseController: PreCacheQueue
) : DefaultLifecycleObserver {

    private val connectivityManager = context.applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    /**
     * Kept so that stop can unregister the same callback instance that start registered.
     */
    private var networkCallback: NetworkChangeCallback? = null
    private var registered = false

    /**
     * 开始监控网络和生命周期状态。
     */
    @SuppressLint("MissingPermission")
    fun start() {
        if (registered) return
        registered = true

        // 监听生命周期
        val lifecycleOwner = ProcessLifecycleOwner.get()
        // Adding an observer brings it up to the lifecycle's current state, so if the process is
        // already started, onStart runs here and resumes the BACKGROUND reason straight away.
        lifecycleOwner.lifecycle.addObserver(this)

        // 注册网络回调
        networkCallback = NetworkChangeCallback(this)
        // From API 24 the callback follows the system default network; below that it follows any
        // network that has internet capability.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            connectivityManager.registerDefaultNetworkCallback(networkCallback!!)
        } else {
            val request = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            connectivityManager.registerNetworkCallback(request, networkCallback!!)
        }
        // 初始更新网络状态
        updateNetworkPause()
    }

    /**
     * 停止监控：移除生命周期观察者并注销网络回调。
     */
    fun stop() {
        if (!registered) return
        registered = false
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        // Any failure while unregistering is ignored, so the reference is still cleared and a
        // later start can register again.
        networkCallback?.let { callback ->
            runCatching { connectivityManager.unregisterNetworkCallback(callback) }
        }
        networkCallback = null
    }

    /**
     * 根据当前网络状态更新暂停状态。
     */
    fun updateNetworkPause() {
        val activeNetwork = connectivityManager.activeNetwork
        val capabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
        // A missing active network gives null capabilities, which counts as no internet and pauses
        // the queue.
        val hasInternet = capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
        if (hasInternet) {
            pauseController.resume(PauseReason.NETWORK)
        } else {
            pauseController.pause(PauseReason.NETWORK)
        }
    }

    // ---------- DefaultLifecycleObserver 实现 ----------

    override fun onStart(owner: LifecycleOwner) {
        // The process comes to the foreground, so the BACKGROUND reason is lifted; the NETWORK
        // reason stays as it was.
        pauseController.resume(PauseReason.BACKGROUND)
    }

    override fun onStop(owner: LifecycleOwner) {
        pauseController.pause(PauseReason.BACKGROUND)
    }
}
