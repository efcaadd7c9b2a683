/*
 * Runs the block on the IO dispatcher in a new scope and discards any exception it throws, so
 * callers get neither a result nor a completion signal.
 */
package com.zalratec.belrirel.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Util {
	fun executeAsyncTask(block: () -> Unit) {
		CoroutineScope(Dispatchers.IO).launch {
			runCatching {
				block()
			}.exceptionOrNull()
		}
	}
}
