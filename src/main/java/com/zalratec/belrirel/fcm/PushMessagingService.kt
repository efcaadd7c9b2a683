/*
 * Handles Firebase push messages and token refreshes. Each message is turned into push data and
 * then into a payload, and a null payload is dropped. Otherwise a notification closure is launched
 * on a helper's coroutine scope, but only when notifications are enabled and, on API 33 and later,
 * POST_NOTIFICATIONS is granted. A new token is cached first and then handed to the token manager
 * for its upload check.
 */
package com.zalratec.belrirel.fcm

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import pushfactory.PushMessageFactory
import kotlinx.coroutines.launch

class PushMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val pushData = PushMessageParser.buildPushData(message.data, message.notification)

        Log.d("fbpush", "onMessageReceived from=${message.from}, data=$pushData")
        val payload = PushMessageFactory.create(pushData) ?: run {
            Log.d("fbpush", "ignore empty push data=${message.data}")
            return
        }

        try {
            val notificationHelper = FcmTokenManager2(this)
            val notificationManager =
                NotificationManagerCompat.from(this)
            val notificationEnabled = notificationManager.areNotificationsEnabled()
            // Below API 33 posting needs no runtime permission, so the SDK check alone passes.
            val permissionGranted = Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
                ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) ==
                PackageManager.PERMISSION_GRANTED
            if (notificationEnabled && permissionGranted) {
                // The closure runs asynchronously, and onMessageReceived returns without waiting
                // for it.
                notificationHelper.scope.launch(
                    block = PushNotificationHelperShowNotificationClosure(notificationHelper, payload)
                )
            }
        } catch (e: Exception) {
            e.message
        }
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FcmTokenManager.getInstance(this)
        // The token is cached before checkAndUploadToken is called, so it is stored before the
        // upload check starts.
        FcmTokenManager.cacheToken((token))
        FcmTokenManager.getInstance(this)
            .checkAndUploadToken()
    }



}
