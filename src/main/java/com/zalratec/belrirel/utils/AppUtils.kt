package com.zalratec.belrirel.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.google.firebase.analytics.FirebaseAnalytics
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.net.HttpManagetHelper
import java.io.File
import java.util.Locale
import java.util.zip.ZipInputStream

/**
 * 应用通用工具：尺寸换算、图片加载、网络状态、亮度、弹窗位置、埋点上报等
 */
object AppUtils {

    private const val TAG = "AppUtils"

    /** 设备标记前缀，复制到剪贴板或拼到链接后，用于在另一台设备上恢复书架 */
    private const val DEVICE_TAG_PREFIX = "dev_copy_qz_"

    @JvmField
    var screenWidth = 0

    @JvmField
    var screenHeight = 0

    @JvmStatic
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dpToPx(dp: Float): Int {
        return (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()
    }

    @JvmStatic
    fun dp2px(dp: Int): Int = dpToPx(dp)

    @JvmStatic
    fun dp2px(dp: Float): Int = dpToPx(dp)

    // ─── 埋点 ─────────────────────────────────────────────────────────────

    /** 事件上报到 Firebase Analytics */
    @JvmStatic
    fun trackEvent(eventName: String, params: Map<String, *>?) {
        val bundle = Bundle()
        params?.forEach { (key, value) ->
            when (value) {
                null -> {}
                is Int -> bundle.putLong(key, value.toLong())
                is Long -> bundle.putLong(key, value)
                is Float -> bundle.putDouble(key, value.toDouble())
                is Double -> bundle.putDouble(key, value)
                is Boolean -> bundle.putString(key, value.toString())
                else -> bundle.putString(key, value.toString())
            }
        }
        Log.d(TAG, "event $eventName $params")
        try {
            FirebaseAnalytics.getInstance(TingShuApp.appContext).logEvent(eventName, bundle)
        } catch (e: Exception) {
            e.message
        }
    }

    @JvmStatic
    fun logEvent(eventName: String, params: Map<String, *>?) {
        trackEvent(eventName, params)
    }

    // ─── 图片加载 ─────────────────────────────────────────────────────────

    @JvmStatic
    fun loadImage(url: String?, imageView: ImageView) {
        Glide.with(imageView).load(url).into(imageView)
    }

    @JvmStatic
    fun loadCoverImage(url: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(R.color.colorD8D8D8)
            .error(R.mipmap.ic_default_cover)
            .transform(CenterCrop(), RoundedCorners(dpToPx(4)))
            .into(imageView)
    }

    @JvmStatic
    fun loadVideoCover(url: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(R.drawable.default_video_cover)
            .error(R.drawable.default_video_cover)
            .transform(CenterCrop(), RoundedCorners(dpToPx(4)))
            .into(imageView)
    }

    @JvmStatic
    fun loadBannerImage(url: String?, imageView: ImageView) {
        Glide.with(imageView)
            .load(url)
            .placeholder(R.color.colorD8D8D8)
            .transform(CenterCrop(), RoundedCorners(dpToPx(8)))
            .into(imageView)
    }

    @JvmStatic
    fun loadCircleImage(context: Context, url: String?, imageView: ImageView) {
        Glide.with(context)
            .load(url)
            .placeholder(R.mipmap.ic_default_cover)
            .error(R.mipmap.ic_default_cover)
            .circleCrop()
            .into(imageView)
    }

    @JvmStatic
    fun loadResourceImage(imageView: ImageView, resId: Int) {
        Glide.with(imageView).load(resId).into(imageView)
    }

    // ─── 网络 ─────────────────────────────────────────────────────────────

    @JvmStatic
    fun isNetworkConnected(): Boolean {
        val cm = TingShuApp.appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            ?: return false
        val network = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(network) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun isNetworkAvailable(): Boolean = isNetworkConnected()

    /** 已缓存的章节优先从本地读取 */
    @JvmStatic
    fun useCache(): Boolean = true

    /** 0 普通网络，1 VPN，2 设置了代理 */
    @JvmStatic
    fun detectVpnOrProxy(context: Context): Int {
        try {
            val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
            val caps = cm?.getNetworkCapabilities(cm.activeNetwork)
            if (caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                return 1
            }
            val proxyHost = System.getProperty("http.proxyHost")
            if (!TextUtils.isEmpty(proxyHost)) {
                return 2
            }
        } catch (e: Exception) {
            e.message
        }
        return 0
    }

    // ─── 页面跳转 ─────────────────────────────────────────────────────────

    @JvmStatic
    fun openUrl(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            e.message
        }
    }

    /** 用浏览器打开链接，不交给应用商店处理 */
    @JvmStatic
    fun openLinkOutsideStore(context: Context, url: String?) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
            intent.addCategory(Intent.CATEGORY_BROWSABLE)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            val resolved = context.packageManager.queryIntentActivities(intent, 0)
            for (info in resolved) {
                val pkg = info.activityInfo.packageName
                if (pkg != "com.android.vending") {
                    intent.setPackage(pkg)
                    break
                }
            }
            context.startActivity(intent)
        } catch (e: Exception) {
            openUrl(context, url)
        }
    }

    @JvmStatic
    fun isPackageInstalled(context: Context, packageName: String?): Boolean {
        if (TextUtils.isEmpty(packageName)) return false
        return try {
            context.packageManager.getPackageInfo(packageName!!, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    // ─── 设备标记 ─────────────────────────────────────────────────────────

    @JvmStatic
    fun buildDeviceTag(): String = DEVICE_TAG_PREFIX + HttpManagetHelper.getDeviceID()

    /** 从剪贴板等来源的文本中取出设备 id，没有设备标记时返回空串 */
    @JvmStatic
    fun extractDeviceId(raw: String?): String {
        if (raw.isNullOrEmpty()) return ""
        val index = raw.indexOf(DEVICE_TAG_PREFIX)
        if (index < 0) return ""
        return raw.substring(index + DEVICE_TAG_PREFIX.length).trim()
    }

    /** 从链接路径中取出带设备标记的值，没有设备标记时返回空串 */
    @JvmStatic
    fun extractLinkValue(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val index = path.indexOf(DEVICE_TAG_PREFIX)
        if (index < 0) return ""
        return path.substring(index).trim()
    }

    // ─── 键盘、弹窗 ───────────────────────────────────────────────────────

    @JvmStatic
    fun hideKeyboard(view: View?) {
        if (view == null) return
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** 弹窗按 TOP|END 摆放：右边与锚点右边对齐，下方放不下时放到锚点上方 */
    @JvmStatic
    fun computePopupPosition(anchor: View, contentView: View): IntArray {
        return computePopupPositionWithOffset(anchor, contentView, 0)
    }

    @JvmStatic
    fun computePopupPositionWithOffset(anchor: View, contentView: View, offset: Int): IntArray {
        val anchorLoc = IntArray(2)
        anchor.getLocationOnScreen(anchorLoc)
        val metrics = anchor.resources.displayMetrics
        val screenH = metrics.heightPixels
        val screenW = metrics.widthPixels
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val contentH = contentView.measuredHeight
        val showUp = screenH - anchorLoc[1] - anchor.height < contentH
        val x = screenW - anchorLoc[0] - anchor.width + offset
        val y = if (showUp) anchorLoc[1] - contentH + offset else anchorLoc[1] + anchor.height - offset
        return intArrayOf(x, y)
    }

    /** 标题中与关键字相同的部分高亮 */
    @JvmStatic
    fun highlightMatches(text: String?, keyword: String?): CharSequence {
        val source = text ?: ""
        val spannable = SpannableString(source)
        if (keyword.isNullOrEmpty()) return spannable
        val color = ContextCompat.getColor(TingShuApp.appContext, R.color.colorPrimary)
        val lower = source.lowercase(Locale.getDefault())
        val key = keyword.lowercase(Locale.getDefault())
        var start = lower.indexOf(key)
        while (start >= 0) {
            spannable.setSpan(
                ForegroundColorSpan(color),
                start,
                start + key.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            start = lower.indexOf(key, start + key.length)
        }
        return spannable
    }

    // ─── 亮度 ─────────────────────────────────────────────────────────────

    /** 系统亮度百分比（0-100） */
    @JvmStatic
    fun getBrightnessPercent(activity: Activity?): Int {
        val context: Context = activity ?: TingShuApp.appContext
        return try {
            val value = Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS)
            value * 100 / 255
        } catch (e: Exception) {
            50
        }
    }

    @JvmStatic
    fun setActivityBrightness(percent: Int, activity: Activity?, tag: String?) {
        if (activity == null) return
        val window = activity.window
        val lp = window.attributes
        lp.screenBrightness = percent.coerceIn(1, 100) / 100f
        window.attributes = lp
    }

    /** 夜间护眼模式下调低当前页面亮度，否则跟随系统 */
    @JvmStatic
    fun adjustActivityBrightness(activity: Activity) {
        if (SettingsPrefs.isNightMode()) {
            setActivityBrightness(10, activity, "")
        } else {
            val lp = activity.window.attributes
            lp.screenBrightness = WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE
            activity.window.attributes = lp
        }
    }

    // ─── 文件 ─────────────────────────────────────────────────────────────

    /** 解压内置背景音压缩包到指定目录 */
    @JvmStatic
    fun extractBgmZip(context: Context, targetDir: String) {
        val dir = File(targetDir)
        if (!dir.exists()) dir.mkdirs()
        context.assets.open("bgm.zip").use { input ->
            ZipInputStream(input).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    val file = File(dir, entry.name)
                    if (entry.isDirectory) {
                        file.mkdirs()
                    } else {
                        file.parentFile?.mkdirs()
                        file.outputStream().use { zipIn.copyTo(it) }
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
        }
    }

    /** 清掉正文缓存里写入失败留下的空文件，下载好的章节留着离线用 */
    @JvmStatic
    fun launchCleanup() {
        Thread {
            File(FileUtils.CONTENT_PATH_DIR).walk()
                .filter { it.isFile && it.length() == 0L }
                .forEach { it.delete() }
        }.start()
    }
}
