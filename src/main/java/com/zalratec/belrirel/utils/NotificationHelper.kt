package com.zalratec.belrirel.utils

import android.annotation.SuppressLint
import android.app.Notification
import android.app.Service
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

/**
 * Starting services and their foreground notifications across Android versions.
 */
object NotificationHelper {

    /**
     * Shows the notification as the service's foreground notification; where the system refuses,
     * it is posted as a plain notification with the same id.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun startForegroundCompat(service: Service, id: Int, notification: Notification) {
        try {
            service.startForeground(id, notification)
        } catch (e: Exception) {
            try {
                NotificationManagerCompat.from(service).notify(id, notification)
            } catch (e2: Exception) {
                e2.message
            }
        }
    }

    /**
     * Starts the service as a plain service; from the background, where that is not allowed, it is
     * started as a foreground service.
     */
    @JvmStatic
    fun startService(context: Context, intent: Intent) {
        try {
            context.startService(intent)
        } catch (e: IllegalStateException) {
            ContextCompat.startForegroundService(context, intent)
        }
    }
}
