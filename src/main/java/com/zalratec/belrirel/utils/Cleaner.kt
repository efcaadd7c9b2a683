/*
 * Launches a fire-and-forget walk on the IO dispatcher that deletes every regular file under
 * FileUtils.CONTENT_PATH_DIR but leaves the directories in place. clean returns at once, and
 * failures are swallowed.
 */
package com.zalratec.belrirel.utils

import java.io.File
import kotlin.io.FileWalkDirection
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

object Cleaner {
	fun clean() {
		CoroutineScope(Dispatchers.IO).launch {
			runCatching {
				// 逐个删除内容目录下的文件，单个失败不影响其余文件
				File(FileUtils.CONTENT_PATH_DIR).walk(FileWalkDirection.TOP_DOWN)
					.filter { it.exists() }
					.filter { it.isFile }
					.forEach { file ->
						runCatching {
							file.absolutePath
							file.deleteRecursively()
							file.delete()
						}.exceptionOrNull()
					}
			}.onFailure { t ->
				t.message
			}
		}
	}
}
