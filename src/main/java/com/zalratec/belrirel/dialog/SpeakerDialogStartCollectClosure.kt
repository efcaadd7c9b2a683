/*
 * Starts the dialog's three flow collectors in the given scope and returns at once; they run until
 * that scope is cancelled.
 */
package com.zalratec.belrirel.dialog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

internal class SpeakerDialogStartCollectClosure(private val dialog: SpeakerDialog) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each collector gets its own launch because collectLatest suspends forever, so sequential
        // collection would never reach the next one.
        scope.launch {
            dialog.hearManager.v1State.collectLatest {
                dialog.refreshOfflineList()
            }
        }
        scope.launch {
            dialog.hearManager.v2State.collectLatest {
                dialog.refreshOfflineList()
            }
        }
        scope.launch {
            dialog.hearConfig.isPlayingFlow.collectLatest {
                dialog.updateTips()
            }
        }
    }
}
