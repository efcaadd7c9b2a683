package app.ads

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import cachemanager.VideoCacheManager
import io.reactivex.internal.util.PathBuilder

/**
 * A bounded set of ExoPlayers shared by the items of one pager. Players are handed out on the main
 * thread; a request that finds the pool exhausted waits until a player comes back.
 */
class ExoPlayerPool(
    context: Context,
    val maxSize: Int,
) {
    private val appContext = context.applicationContext
    private val handler = Handler(Looper.getMainLooper())
    private val factory = PathBuilder(appContext) { builder ->
        (builder as ExoPlayer.Builder)
            .setMediaSourceFactory(DefaultMediaSourceFactory(VideoCacheManager.dataSourceFactory(appContext)))
            .build()
    }
    private val allPlayers = ArrayList<ExoPlayer>()
    private val idlePlayers = ArrayDeque<ExoPlayer>()
    private val waiting = ArrayDeque<Pair<(Any?) -> Any, (Any?) -> Any>>()
    private var released = false

    /**
     * Hands a player to the requester on the next main-loop turn, or reports the failure to
     * onError when no player can be built.
     */
    fun acquirePlayer(requester: (Any?) -> Any, onError: (Any?) -> Any) {
        if (released) {
            handler.post { onError(IllegalStateException("Player pool released")) }
            return
        }
        waiting.addLast(requester to onError)
        handler.post { dispatch() }
    }

    /** Forgets a request still waiting for a player. */
    fun cancel(requester: (Any?) -> Any) {
        waiting.removeAll { it.first === requester }
    }

    /** Takes a player back: it is stopped and handed to the next waiting request, if any. */
    fun releasePlayer(player: ExoPlayer) {
        if (!allPlayers.contains(player)) {
            return
        }
        player.playWhenReady = false
        player.stop()
        if (released) {
            allPlayers.remove(player)
            player.release()
            return
        }
        if (!idlePlayers.contains(player)) {
            idlePlayers.addLast(player)
        }
        handler.post { dispatch() }
    }

    fun release() {
        released = true
        waiting.clear()
        idlePlayers.clear()
        allPlayers.forEach { it.release() }
        allPlayers.clear()
    }

    private fun dispatch() {
        while (waiting.isNotEmpty()) {
            val player = idlePlayers.removeFirstOrNull() ?: createPlayer() ?: return
            val (requester, onError) = waiting.removeFirst()
            try {
                requester(player)
            } catch (t: Throwable) {
                idlePlayers.addLast(player)
                onError(t)
            }
        }
    }

    private fun createPlayer(): ExoPlayer? {
        if (allPlayers.size >= maxSize) {
            return null
        }
        return try {
            factory.buildPlayer().also { allPlayers.add(it) }
        } catch (t: Throwable) {
            val (_, onError) = waiting.removeFirst()
            onError(t)
            null
        }
    }
}
