/*
 * Reports the total byte size of the device's primary shared storage, returning 0 when the storage
 * service is missing or no primary external files directory is found.
 */
package app.cache

import android.app.usage.StorageStatsManager
import android.content.Context
import android.os.Build
import android.os.storage.StorageManager

object StorageUtils {

    fun getPrimaryStorageTotalBytes(context: Context): Long {
        val storageManager = context.getSystemService(Context.STORAGE_SERVICE) as? StorageManager
        val primaryVolume = storageManager?.let { manager ->
            context.getExternalFilesDirs(null)
                .firstNotNullOfOrNull { dir ->
                    if (dir == null) return@firstNotNullOfOrNull null
                    val volume = manager.getStorageVolume(dir)
                    if (volume?.isPrimary == true) dir else null
                }
        } ?: return 0L

        // From API 26 the stats service's total for the default volume is used; without that
        // service, or on older versions, the found directory's totalSpace is returned.
        return if (Build.VERSION.SDK_INT >= 26) {
            val statsManager = context.getSystemService(Context.STORAGE_STATS_SERVICE) as? StorageStatsManager
            if (statsManager != null) {
                statsManager.getTotalBytes(StorageManager.UUID_DEFAULT)
            } else {
                primaryVolume.totalSpace
            }
        } else {
            primaryVolume.totalSpace
        }
    }
}
