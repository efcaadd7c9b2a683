package com.zalratec.belrirel.hearing

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.utils.NotificationHelper

/**
 * Glide target that puts a loaded cover into the playback notification,
 * as long as it still belongs to the latest cover request.
 */
class CoverImageTarget(
    val requestId: Long,
    val service: HearService,
    val coverUrl: String,
    val remoteViews: RemoteViews,
    val notificationBuilder: NotificationCompat.Builder,
) : CustomTarget<Bitmap>() {
    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        // A newer cover request makes this result stale; dropping it keeps an older cover from
        // overwriting the current one.
        if (requestId != service.coverRequestId) return
        service.coverUrl = coverUrl
        service.coverBitmap = resource
        remoteViews.setImageViewBitmap(R.id.ttscover, resource)
        // This reposts the notification with the same id, -9981, so the existing one is replaced
        // rather than duplicated.
        NotificationHelper.startForegroundCompat(service, -9981, notificationBuilder.build())
    }

    /**
     * No cleanup is done here, because the service keeps its own reference to the bitmap.
     */
    override fun onLoadCleared(placeholder: Drawable?) {}
}
