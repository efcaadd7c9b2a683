/*
 * Holds app-wide audio and device state in one singleton. That state is a media session with its
 * media-button PendingIntent, a receiver for the audio-becoming-noisy broadcast and, below Android
 * O, a legacy media-button registration and RemoteControlClient. registerMediaSession tears down
 * whatever the shared fields still hold before building new ones, and onServiceStarted and
 * onServiceStopped call it or undo it around a service's life. The fields stay set between calls,
 * because teardown reads them to find what to unregister. The object also builds a help URL from
 * the saved language and the device brand, and caches a locale tag and a device description.
 */
package com.zalratec.belrirel.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.media.RemoteControlClient
import android.os.Build
import android.support.v4.media.session.MediaSessionCompat
import com.zalratec.belrirel.callback.MediaBtReceiver
import android.content.SharedPreferences
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import java.util.Locale

object PhoneStateUtil {
    var mediaSession: MediaSessionCompat? = null
    var mediaReceiver: BroadcastReceiver? = null
    var audioManager: AudioManager? = null
    var mediaButtonComponent: ComponentName? = null

    private var languageTag = ""
    private var deviceInfo = ""

    fun buildFixStopUrl(): String {
        // The saved language under key YUYAN falls back to zh_tw when unset.
        val lan = (PrefsHelper.getInstance(TingShuApp.appContext).prefs as SharedPreferences).getString("YUYAN", "zh_tw")
        val paramMap = mapOf(
            "language" to lan,
            "devMaker" to Build.BRAND,
        )
        val commParams = java.util.LinkedHashMap<String, String?>()
        commParams.putAll(paramMap)
        return if (commParams.isEmpty()) {
            "https://service.example/help/fixstop"
        } else {
            var index = 0
            val paramStr = StringBuilder()
            commParams.forEach { (key, value) ->
                index += 1
                paramStr.append(key).append("=").append(value)
                // An & goes between pairs only, never after the last one, because the running
                // count is compared with the map size.
                if (commParams.size != index) {
                    paramStr.append("&")
                }
            }
            "https://service.example/help/fixstop?$paramStr"
        }
    }

    @JvmStatic
    fun registerMediaSession(context: Context) {
        val appContext = context.applicationContext
        // A previous session is released and earlier receivers are unregistered first, so repeated
        // calls do not stack registrations. Errors, such as unregistering a receiver that is no
        // longer registered, are swallowed.
        try {
            mediaSession?.release()
            mediaReceiver?.also {
                appContext.unregisterReceiver(it)
            }

            mediaButtonComponent?.also {
                audioManager?.unregisterMediaButtonEventReceiver(it)
            }
        } catch (e: Exception) {
            e.message
        }
        // The component is created once and reused across calls.
        if (mediaButtonComponent == null) mediaButtonComponent = ComponentName(appContext, MediaBtReceiver::class.java.name)
        val buttonIntent = Intent(appContext, MediaBtReceiver::class.java)
        buttonIntent.action = Intent.ACTION_MEDIA_BUTTON
        var flags = PendingIntent.FLAG_UPDATE_CURRENT
        // From Android 12 on, a PendingIntent must state its mutability, so FLAG_IMMUTABLE is
        // added there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            flags = flags or PendingIntent.FLAG_IMMUTABLE
        }
        val buttonPendingIntent = PendingIntent.getBroadcast(appContext, 0, buttonIntent, flags)
        mediaSession = MediaSessionCompat(
            appContext, "com.listenxs.txsplayer",
            mediaButtonComponent,
            buttonPendingIntent
        )

        // Media-button intents delivered to the session go to MediaBtReceiver.handleMediaButton,
        // whose result tells the session whether the event was handled.
        mediaSession?.setCallback(object : MediaSessionCompat.Callback() {
            override fun onMediaButtonEvent(mediaButtonEvent: Intent): Boolean {
                return MediaBtReceiver.handleMediaButton(appContext, mediaButtonEvent,"onMediaButtonEvent")
            }

            override fun onSeekTo(pos: Long) {
            }
        })
        mediaSession?.setMediaButtonReceiver(buttonPendingIntent)
        mediaSession?.isActive = true
        mediaReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val action = intent.action
                if (AudioManager.ACTION_AUDIO_BECOMING_NOISY == intent.action) {
                }
            }
        }
        // Before Android O, the legacy AudioManager media-button and RemoteControlClient
        // registrations are also made; the AudioManager is fetched once and kept.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            if (audioManager == null) audioManager =
                appContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            audioManager?.registerMediaButtonEventReceiver(mediaButtonComponent)
            val mediaRemote = RemoteControlClient(buttonPendingIntent)
            mediaRemote.setTransportControlFlags(
                RemoteControlClient.FLAG_KEY_MEDIA_PREVIOUS or
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY or
                        RemoteControlClient.FLAG_KEY_MEDIA_PLAY_PAUSE or
                        RemoteControlClient.FLAG_KEY_MEDIA_PAUSE or
                        RemoteControlClient.FLAG_KEY_MEDIA_NEXT or
                        RemoteControlClient.FLAG_KEY_MEDIA_RATING
            )
            audioManager?.registerRemoteControlClient(mediaRemote)
        }
        val intentFilter = IntentFilter()
        intentFilter.addAction(AudioManager.ACTION_AUDIO_BECOMING_NOISY)
        // The receiver registered here is the one the next teardown unregisters through
        // mediaReceiver.
        appContext.registerReceiver(mediaReceiver, intentFilter)
    }

    /** 服务启动时确保媒体会话已注册 */
    fun onServiceStarted(context: Context) {
        // A session is created only when none exists, so repeated service starts keep the current
        // one.
        if (mediaSession == null) {
            registerMediaSession(context)
        }
    }

    /** 服务停止时释放媒体会话与接收器 */
    fun onServiceStopped(context: Context) {
        val appContext = context.applicationContext
        try {
            mediaSession?.release()
            mediaReceiver?.also {
                appContext.unregisterReceiver(it)
            }
            mediaButtonComponent?.also {
                audioManager?.unregisterMediaButtonEventReceiver(it)
            }
        } catch (e: Exception) {
            e.message
        }
        // Clearing these makes the next onServiceStarted register again and keeps a second stop
        // from unregistering the same receiver twice; mediaButtonComponent and audioManager are
        // kept for reuse.
        mediaSession = null
        mediaReceiver = null
    }

    @JvmStatic
    fun getLanguageTag(): String {
        // The default locale's tag is read once and cached, so later locale changes in this
        // process are not picked up.
        if (languageTag.isEmpty()) {
            languageTag = Locale.getDefault().toLanguageTag()
        }
        return languageTag
    }

    @JvmStatic
    fun getDeviceInfo(): String {
        // The string is cached after the first success. If building it throws, for example when
        // SUPPORTED_ABIS is empty, deviceInfo stays empty and the next call tries again. Only the
        // first supported ABI is included.
        if (deviceInfo.isNotEmpty()) return deviceInfo
        try {
            deviceInfo =
                "release:${android.os.Build.VERSION.RELEASE} sdkInt:${android.os.Build.VERSION.SDK_INT} model:${android.os.Build.MODEL} brand:${android.os.Build.BRAND} supportedAbis:${Build.SUPPORTED_ABIS[0]}"
        } catch (e: Exception) {
            e.message
        }
        return deviceInfo
    }
}
