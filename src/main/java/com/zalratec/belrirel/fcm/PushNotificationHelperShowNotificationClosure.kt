package com.zalratec.belrirel.fcm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.ui.activity.SplashActivity
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.TimeUnit

/**
 * 在 helper 的协程里发出推送通知；点击后带着原始推送数据打开 SplashActivity。
 */
internal class PushNotificationHelperShowNotificationClosure(
    private val helper: FcmTokenManager2,
    private val message: PushMessage
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val context = helper.service
        // 封面加载失败时只发文字通知
        val cover: Bitmap? = message.coverUrl?.takeIf { it.isNotBlank() }?.let { url ->
            runCatching {
                Glide.with(context).asBitmap().load(url).submit(256, 256).get(10, TimeUnit.SECONDS)
            }.getOrNull()
        }

        val rawData = Bundle()
        for ((key, value) in message.rawData) {
            rawData.putString(key, value)
        }
        val intent = Intent(context, SplashActivity::class.java).apply {
            putExtra("push_raw_data", rawData)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        // 不同的推送用不同的通知 id 与请求码，互不覆盖
        val notificationId = (message.messageId.ifEmpty { message.rawData.toString() }).hashCode()
        val pendingIntent = PendingIntent.getActivity(context, notificationId, intent, flags)

        val builder = NotificationCompat.Builder(context, "fcm_push_channel")
            .setSmallIcon(R.mipmap.ic_launcher_no)
            .setContentTitle(message.title ?: context.getString(com.wang.avi.R.string.app_name))
            .setContentText(message.body)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
        if (cover != null) {
            builder.setLargeIcon(cover)
                .setStyle(NotificationCompat.BigPictureStyle().bigPicture(cover))
        } else if (!message.body.isNullOrEmpty()) {
            builder.setStyle(NotificationCompat.BigTextStyle().bigText(message.body))
        }
        val manager = helper.lazyTask.value as NotificationManager?
        manager?.notify(notificationId, builder.build())
    }
}
