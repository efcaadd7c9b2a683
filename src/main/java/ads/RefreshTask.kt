package ads

import player2.MusicPlayer

/**
 * Asks the configuration listener for a new request.
 */
class RefreshTask(private val owner: MusicPlayer) : Runnable {
    override fun run() {
        val manager = owner.secondary as ConfigManager
        val listener = synchronized(manager) { manager.listener }
        listener?.run()
    }
}
