/*
 * Runs a foreground service that keeps an ongoing low-priority notification for the book being
 * read, showing title, chapter, reading status and a cover. onCreate goes foreground at once with
 * a plain notification under id 2001. Each start or update intent replaces the stored book,
 * chapter and visibility, reposts a RemoteViews notification under the same id and starts a Glide
 * cover load unless that cover is already held. coverVersion goes up whenever the cover is dropped
 * or a new load begins, and each CoverTarget is built with the current number and the service. The
 * companion's start and stop helpers and the static isRunning flag are the entry points from
 * outside.
 */
package com.zalratec.belrirel.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.facebook.appevents.cloudbridge.c_2
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.HearBook
import com.zalratec.belrirel.ui.activity.TingShuActivity
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.NotificationHelper
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import covers.CoverTarget

/**
 * 阅读前台通知服务
 */
class ReadForegroundService : Service() {
    /**
     * Last book received; the next intent's book is compared with it to decide whether the cached
     * cover still applies.
     */
    var book: HearBook? = null
    var chapterName: String = ""
    var readerVisible: Boolean = true
    var cover: Bitmap? = null
    var coverUrl: String? = null
    /**
     * cover, coverUrl, coverVersion and coverTarget are reset together, and coverVersion only ever
     * increases, so an older CoverTarget's number no longer equals coverVersion.
     */
    var coverVersion: Long = 0L
    var coverTarget: CoverTarget? = null
    /**
     * Makes notbar_read_show fire at most once per service instance, and only when notifications
     * are enabled.
     */
    var analyticsSent: Boolean = false
    var notificationManager: NotificationManagerCompat? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        isRunning = true
        notificationManager = NotificationManagerCompat.from(this)

        // A minimal notification lets the service enter the foreground inside onCreate;
        // onStartCommand then replaces it under the same id 2001.
        val notification = NotificationCompat.Builder(this, "reading")
            .setSmallIcon(R.mipmap.ic_launcher_no)
            .setContentTitle(getString(com.wang.avi.R.string.app_name))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .build()

        NotificationHelper.startForegroundCompat(
            this,
            2001,
            notification
        )
    }

    override fun onDestroy() {
        // Cancels the pending load, drops the cover and bumps coverVersion, so a target still in
        // flight no longer matches the current version.
        coverTarget?.let { Glide.with(this).clear(it) }
        coverTarget = null
        cover = null
        coverUrl = null
        coverVersion += 1
        isRunning = false
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        PushAutoTrackHelper.onServiceStartCommand(this,intent,flags,startId)
        when (intent?.action) {
            ACTION_READING_START, ACTION_READING_UPDATE -> {
                val incompingBook = intent.getParcelableExtra<HearBook>(EXTRA_READ_BOOK)
                // A start or update without a book stops the service and asks the system not to
                // restart it.
                if (incompingBook == null) {
                    stopSelf()
                    return START_NOT_STICKY
                }
                // The cover cache is dropped when the id or cover URL changes; e.g. the same _id
                // with a new xsCover still clears it. On the first intent book is null, so this is
                // true unless the incoming id and cover are both null.
                if (book?._id != incompingBook._id || book?.xsCover != incompingBook.xsCover) {
                    coverTarget?.let { Glide.with(this).clear(it) }
                    coverTarget = null
                    cover = null
                    coverUrl = null
                    coverVersion += 1
                }
                book = incompingBook
                // A missing chapter name becomes an empty string; a missing visibility extra
                // counts as visible.
                chapterName = intent.getStringExtra(EXTRA_READ_CHAPTER_NAME) ?: ""
                readerVisible = intent.getBooleanExtra(EXTRA_IS_READER_VISIBLE, true)

                // Reposted before the cover arrives, so the notification shows the default cover
                // when the cache was just cleared.
                NotificationHelper.startForegroundCompat(
                    this,
                    2001,
                    buildNotification()
                )
                if (!analyticsSent && notificationManager?.areNotificationsEnabled() == true) {
                    analyticsSent = true
                    AppUtils.trackEvent("notbar_read_show", null)
                }

                val targetUrl = book?.xsCover
                // No new load when the held bitmap came from this same URL and isn't recycled.
                if (!targetUrl.isNullOrEmpty() && coverUrl == targetUrl && cover?.isRecycled == false) {
                    return START_STICKY
                }

                if (!targetUrl.isNullOrEmpty()) {
                    coverTarget?.let { Glide.with(this).clear(it) }
                    // Pre-increment: if coverVersion was 3, the new target gets 4 and coverVersion
                    // becomes 4, so targets made earlier hold smaller numbers.
                    val currentVersion = ++coverVersion
                    val target = CoverTarget(currentVersion, this, targetUrl).also { coverTarget = it }
                    // Requested as a 100x100 bitmap, center-cropped with 4dp rounded corners,
                    // showing the default cover as placeholder.
                    Glide.with(this)
                        .asBitmap()

                        .transform(CenterCrop(), RoundedCorners(AppUtils.dpToPx(4)))
                        .placeholder(R.mipmap.ic_default_cover)
                        .load(targetUrl)
                        .override(100, 100)
                        .into(target)
                }
            }
        }
        // Any other action, including a null intent when the system restarts the sticky service,
        // changes nothing.
        return START_STICKY
    }

    fun buildNotification(): Notification {
        val currentBook = book
        val view = RemoteViews(this.packageName, R.layout.notification_read)
        // The title falls back to the app name when there is no book; a null result from c_2.g on
        // any of the three lines is shown as an empty string.
        val title = c_2.g(currentBook?.xsName ?: getString(com.wang.avi.R.string.app_name))
        view.setTextViewText(R.id.readTitle, title ?: "")
        val desc = c_2.g(chapterName)
        view.setTextViewText(R.id.readDesc, desc ?: "")
        val summaryAnim = getString(if (readerVisible) R.string.reading_status_reading else R.string.reading_status_continue)
        view.setTextViewText(R.id.readStatus, c_2.g(summaryAnim) ?: "")

        // Falls back to the default cover resource when cover is null or recycled.
        if (cover != null && cover?.isRecycled == false) {
            view.setImageViewBitmap(R.id.readCover, cover)
        } else {
            view.setImageViewResource(R.id.readCover, R.mipmap.ic_default_cover)
        }

        // Both calls build the same intent with the same request code, so under
        // FLAG_UPDATE_CURRENT a tap on the root view and on the notification body open the same
        // target.
        view.setOnClickPendingIntent(R.id.root, buildContentIntent())
        val pendingIntent = buildContentIntent()
        // The same RemoteViews serves as content, custom and big content view, so the collapsed
        // and expanded forms look alike; null sound and vibration plus setOnlyAlertOnce keep
        // reposts silent.
        return NotificationCompat.Builder(this, "reading")
            .setWhen(System.currentTimeMillis())
            .setColor(ContextCompat.getColor(this, R.color.colorF48273))
            .setPriority(NotificationCompat.PRIORITY_LOW)
            .setSmallIcon(R.mipmap.ic_launcher_no)
            .setSound(null)
            .setVibrate(null)
            .setAutoCancel(false)
            .setOngoing(true)
            .setOnlyAlertOnce(true)
            .setContent(view)
            .setCustomContentView(view)
            .setCustomBigContentView(view)
            .setContentIntent(pendingIntent)
            .build()
    }

    fun buildContentIntent(): PendingIntent {
        // CLEAR_TOP with SINGLE_TOP brings an existing TingShuActivity forward instead of stacking
        // a new one.
        val intent = Intent(this, TingShuActivity::class.java).apply {
            action = ACTION_OPEN_READER_FROM_NOTIFICATION
            putExtra(EXTRA_READ_BOOK_ID, book?._id)
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            putExtra("NOTIFICATION_TYPE", 3)
        }
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is added
        // there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        // The request code is the book id's hash, or 0 without a book, so books usually get
        // separate PendingIntents while repeat calls for one book refresh its extras.
        val requestCode = book?._id?.hashCode() ?: 0
        PushAutoTrackHelper.hookIntentGetActivity(this, requestCode, intent, flags)
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, flags)
        PushAutoTrackHelper.hookPendingIntentGetActivity(pendingIntent, this, requestCode, intent, flags)
        return pendingIntent

    }

    companion object {
        private const val ACTION_READING_START = "com.zalratec.belrirel.action.READING_START"
        private const val ACTION_READING_UPDATE = "com.zalratec.belrirel.action.READING_UPDATE"
        private const val ACTION_OPEN_READER_FROM_NOTIFICATION = "com.zalratec.belrirel.action.OPEN_READER_FROM_NOTIFICATION"
        private const val EXTRA_READ_BOOK = "extra_read_book"
        private const val EXTRA_READ_CHAPTER_NAME = "extra_read_chapter_name"
        private const val EXTRA_IS_READER_VISIBLE = "extra_is_reader_visible"
        private const val EXTRA_READ_BOOK_ID = "extra_read_book_id"

        @Volatile
        @JvmField
        var isRunning: Boolean = false

        @JvmStatic
        fun start(activity: TingShuActivity, book: HearBook, chapterName: String) {
            val intent = Intent(activity, ReadForegroundService::class.java).apply {
                action = ACTION_READING_START
                putExtra(EXTRA_READ_BOOK, book)
                putExtra(EXTRA_READ_CHAPTER_NAME, chapterName)
                putExtra(EXTRA_IS_READER_VISIBLE, true)
            }
            NotificationHelper.startService(activity, intent)
        }

        @JvmStatic
        fun stop(context: Context) {
            // Cleared before stopService, so the flag reads false even before onDestroy runs.
            isRunning = false
            context.stopService(Intent(context, ReadForegroundService::class.java))
        }
    }
}
