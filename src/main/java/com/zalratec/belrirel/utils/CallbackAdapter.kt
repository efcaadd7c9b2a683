/*
 * Implements many unrelated listener interfaces in one class. Each override casts target to the
 * type it needs, so a target of the wrong type fails with ClassCastException at the cast. For
 * interfaces with several users (accept, the Observable subscribe and onApplyWindowInsets), kind
 * picks the branch. The most involved path is onComplete, which reads a tensor file, renames its
 * entries, builds a RuleModel and then gives each task its rule file. onGenerated turns palette
 * swatches into a ColorData, and onColorChanged turns a ColorData into a gradient background.
 */
package com.zalratec.belrirel.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import androidx.palette.graphics.Palette
import cache.UrlKeyFactory
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.OnSuccessListener
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.beans.ColorData
import com.zalratec.belrirel.beans.hear.BookChapter
import com.zalratec.belrirel.beans.hear.ChapterDown
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.ui.video.category.VideoCategoryActivity
import com.tradplus.ads.base.common.TPDataCenter
import com.tradplus.ads.base.common.TPDataManager
import com.unity3d.ads.adplayer.AndroidWebViewContainer
import com.unity3d.services.core.webview.WebView
import app.cache.CacheKeyTransformer
import com.facebook.appevents.internal.FileDownloadTask
import events.EventCallback
import app.functional.ObjectConsumer
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.facebook.appevents.ml.Utils
import model.RuleModel
import com.facebook.appevents.ml.ModelManager
import com.facebook.appevents.ml.MTensor
import player.ColorListener
import playview.PlayLayoutHolder
import app.proxy.StringResUtil
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import app.reader.ChapterCache
import app.reader.ChapterPageLoader
import com.scwang.smart.refresh.layout.api.RefreshLayout
import crashguard.CrashGuard
import java.io.DataInputStream
import java.io.File
import java.io.FileInputStream
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Arrays
import org.json.JSONObject

/**
 * 合并类：通过 [kind] 字段在多个回调中分派。
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int,
) : Palette.PaletteAsyncListener,
 OnApplyWindowInsetsListener, OnLoadMoreListener, ObjectConsumer,
 FileDownloadTask.Callback, CacheKeyTransformer,
 SingleOnSubscribe<Any>, EventCallback,
 ObservableOnSubscribe<Any>, ColorListener,
 OnSuccessListener<Any?>, com.mbridge.msdk.config.component.info.provider.listener.a_2,
 TPDataCenter.OnTPNetworkTypeListener {

    /**
     * target must be the a_2 type and result must be a Map or null; either wrong type throws at
     * the cast.
     */
    override fun a(result: Any?) {
        com.mbridge.msdk.config.component.info.provider.a_2.a(
            target as com.mbridge.msdk.config.component.info.provider.a_2,
            result as Map<*, *>?,
        )
    }

    /**
     * Every kind hands t to target, a (Any?) -> Any? callback (the category actions of 5 to 7).
     */
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (kind) {
            5 -> {
                val self = target as Function1<Any?, Any?>
                self.invoke(t)
            }

            6 -> {
                val self = target as Function1<Any?, Any?>
                self.invoke(t)
            }

            7 -> {
                val self = target as Function1<Any?, Any?>
                self.invoke(t)
            }

            else -> {
                val self = target as Function1<Any?, Any?>
                self.invoke(t)
            }
        }
    }

    override fun subscribe(p0: SingleEmitter<Any>) {
        val self = target as ChapterPageLoader
        // The chapter at self.chapterIndex must exist in the activity's list, or this throws before
        // the emitter gets a result.
        val source = self.activity.getChapters()[self.chapterIndex] as BookChapter
        // Pages are loaded synchronously on the thread that subscribes. An exception thrown here
        // reaches the subscriber through RxJava's create wrapper as onError.
        val localPages = self.loadPages(source)
        p0.onSuccess(localPages)
    }

    /**
     * Pipeline: read tensors, rename keys, build a RuleModel. If any step gives null or the
     * constructor throws, no task is touched.
     */
    override fun onComplete(file: File) {
        val self = target as ArrayList<*>
        // Null when CrashGuard has Utils disabled, when parsing fails, or when the file is
        // truncated.
        val map = readTensors(file)
        val remapped = remapKeys(map)
        val model =
            if (remapped != null) {
                try {
                    RuleModel(remapped)
                } catch (e: Exception) {
                    null
                }
            } else {
                null
            }
        if (model != null) {
            // Every element of target must be a TaskHandler; the same RuleModel is shared by all
            // tasks.
            for (index in 0 until self.size) {
                val task = self[index] as ModelManager.TaskHandler
                val ruleFileName: String =
                    androidx.constraintlayout.core.a_2.q(StringBuilder().append(task.useCase).append('_'), "_rule", task.versionId)
                val download = task.ruleUri
                // The consumer receives the rule file path, either after the download finishes or
                // right away.
                val consumer = androidx.media3.exoplayer.analytics.b_2(19, task, model)
                val ruleFile = File(Utils.getMlDir(), ruleFileName)
                // A download starts only when a URI exists and the file is missing. An existing
                // file is reused, and with no URI the consumer still gets the path.
                if (download != null && !ruleFile.exists()) {
                    val downloadTask = FileDownloadTask(download, ruleFile, object : FileDownloadTask.Callback {
                        override fun onComplete(file: File) = consumer.c(file)
                    })
                    // The task is started with an empty varargs array.
                    downloadTask.execute(*arrayOfNulls<String>(0))
                } else {
                    consumer.c(ruleFile)
                }
            }
        }
    }

    // 文件格式：4 字节小端头长度 + JSON 头（名称 → 形状）+ 依次排列的小端 float 数据
    private fun readTensors(file: File): HashMap<String, MTensor>? {
        // While FailSafe has Utils disabled, no file is read at all.
        if (CrashGuard.isDisabled(Utils::class.java)) {
            return null
        }
        try {
            val fileStream = FileInputStream(file)
            // For a freshly opened FileInputStream on a regular file, available() is the whole
            // file length, and it is used here as the buffer size.
            val fileSize = fileStream.available()
            val dataStream = DataInputStream(fileStream)
            val byteArray = ByteArray(fileSize)
            dataStream.readFully(byteArray)
            dataStream.close()
            // Files shorter than 4 bytes skip parsing and return null.
            if (fileSize >= 4) {
                val sizeBuffer = ByteBuffer.wrap(byteArray, 0, 4)
                sizeBuffer.order(ByteOrder.LITTLE_ENDIAN)
                // Example: leading bytes 20 00 00 00 give headerLength 32, so tensor data starts
                // at offset 36.
                val headerLength = sizeBuffer.getInt()
                var currentOffset = headerLength + 4
                // The JSON header must fit inside the file; otherwise the result is null.
                if (fileSize >= currentOffset) {
                    val headerJson = String(byteArray, 4, headerLength, Charsets.UTF_8)
                    val header = JSONObject(headerJson)
                    val keys = header.names()
                    if (keys != null) {
                        val end = keys.length()
                        val keyStrings = arrayOfNulls<String>(end)
                        var index = 0
                        while (index < end) {
                            keyStrings[index] = keys.getString(index)
                            index += 1
                        }
                        // Names are sorted, so data is read in name order whatever the JSON order.
                        // Example: with header {"b":[2],"a":[3]}, "a" takes bytes 36 to 48 and "b"
                        // takes bytes 48 to 56.
                        if (end > 1) {
                            Arrays.sort(keyStrings)
                        }
                        val result = HashMap<String, MTensor>()
                        index = 0
                        while (index < end) {
                            val name = keyStrings[index]
                            if (name != null) {
                                val shape = header.getJSONArray(name)
                                val dim = shape.length()
                                val dims = IntArray(dim)
                                var count = 1
                                var i = 0
                                while (i < dim) {
                                    val d = shape.getInt(i)
                                    dims[i] = d
                                    // The element count is the product of the dimensions. An empty
                                    // shape leaves the count at 1.
                                    count *= d
                                    i += 1
                                }
                                // Each float is 4 bytes, so a [2,3] shape needs 24 bytes.
                                val byteLength = count * 4
                                val nextOffset = currentOffset + byteLength
                                // A single tensor running past the end of the file discards the
                                // whole map. Bytes left after the last tensor are ignored.
                                if (nextOffset > fileSize) {
                                    return null
                                }
                                val buffer = ByteBuffer.wrap(byteArray, currentOffset, byteLength)
                                buffer.order(ByteOrder.LITTLE_ENDIAN)
                                val rule = MTensor(dims)
                                buffer.asFloatBuffer().get(rule.data, 0, count)
                                result[name] = rule
                                currentOffset = nextOffset
                            }
                            index += 1
                        }
                        return result
                    }
                }
            }
        } catch (e: Exception) {
        } catch (t: Throwable) {
            CrashGuard.handleThrowable(Utils::class.java, t)
        }
        return null
    }

    private fun remapKeys(source: HashMap<String, MTensor>?): HashMap<String, MTensor>? {
        if (source == null) {
            return null
        }
        val result = HashMap<String, MTensor>()
        // Null when CrashGuard has RuleModel disabled or reading keyAliases throws; in the second
        // case the throwable is reported.
        val aliases: Map<*, *>? =
            if (!CrashGuard.isDisabled(RuleModel::class.java)) {
                try {
                    RuleModel.keyAliases
                } catch (t: Throwable) {
                    CrashGuard.handleThrowable(RuleModel::class.java, t)
                    null
                }
            } else {
                null
            }
        // Keys found in the alias map are replaced by their alias, and other keys are kept. An
        // alias whose value is null makes the whole result null. If two keys end up with the same
        // name, HashMap iteration order decides which value remains.
        for ((key, value) in source) {
            var name: String = key
            if (aliases!!.containsKey(key)) {
                name = aliases[key] as String? ?: return null
            }
            result[name] = value
        }
        return result
    }

    override fun subscribe(p0: ObservableEmitter<Any>) {
        when (kind) {
            13 -> {
                val self = target as app.download.DownloadTask
                // The loop runs over a copy so that self.removeChapter can change the original
                // list without breaking this iterator.
                val chapters = java.util.ArrayList(self.chapters)
                val iterator = chapters.iterator()
                var nextDownload: ChapterDown? = null
                // Chapters already cached are marked done and skipped; when every pending chapter
                // is cached there is nothing to emit and the subscriber gets an error.
                while (iterator.hasNext()) {
                    val chapter = iterator.next() as ChapterDown
                    if (!ChapterCache.hasDownloadCache(chapter)) {
                        nextDownload = chapter
                        break
                    }
                    self.removeChapter(chapter)
                }
                // This branch emits at most one chapter and never calls onComplete.
                p0.onNext(nextDownload!!)
            }

            else -> {
                val self = target as ChapterDown
                // An uncached chapter is emitted and then completed. A cached one gets onError,
                // and the onComplete that follows is ignored by the already terminated emitter.
                if (!ChapterCache.hasDownloadCache(self)) {
                    p0.onNext(self)
                } else {
                    p0.onError(Exception("downed"))
                }
                p0.onComplete()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        val self = target as VideoCategoryActivity
        // Requests the next page only when more exist and none is in flight. In every other case
        // the load-more indicator is stopped so it does not keep spinning.
        if (self.hasMore && !self.loading) {
            self.requestPage(false)
            return
        }

        self.binding.refreshLayout.finishLoadMore()
    }

    override fun onColorChanged(p0: ColorData?) {
        val self = target as PlayLayoutHolder
        // p0 must not be null. The dark color comes first in the array.
        val colors = intArrayOf(p0!!.darkColor, p0.lightColor)
        val drawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        // The drawable is built LEFT_RIGHT and then switched to BOTTOM_TOP, so the dark color sits
        // at the bottom and the light color at the top.
        drawable.orientation = GradientDrawable.Orientation.BOTTOM_TOP
        drawable.gradientType = GradientDrawable.LINEAR_GRADIENT
        val layout = self.owner as PlayLayout
        layout.rootHear!!.background = drawable
    }

    override fun onApplyWindowInsets(
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat =
        when (kind) {
            // Kind 2 goes to AndroidWebViewContainer, kind 3 to the ads WebView, and any other
            // kind to l_2. The insets each helper returns are passed back unchanged.
            2 -> {
                val self = target as AndroidWebViewContainer
                AndroidWebViewContainer.b(self, view, insets)
            }

            3 -> {
                val self = target as WebView
                WebView.a(self, view, insets)
            }

            else -> {
                val self = target as com.vungle.ads.internal.ui.l_2
                com.vungle.ads.internal.ui.l_2.a(self, view, insets)
            }
        }

    override fun onGenerated(p: Palette?) {
        val self = target as ColorListener
        // With a null palette, no color callback is made.
        if (p != null) {
            val vibrantSwatch = p.vibrantSwatch
            val vibrantSwatch2 = p.darkVibrantSwatch
            val vibrantSwatch3 = p.lightVibrantSwatch
            val mutedSwatch = p.mutedSwatch
            val mutedSwatch2 = p.darkMutedSwatch
            val mutedSwatch3 = p.lightMutedSwatch
            // Light color order: light vibrant, then light muted, then muted, else the color29354B
            // resource. Example: a palette with only a vibrant swatch keeps the resource color
            // here.
            var rgbColor = StringResUtil.appContext().resources.getColor(R.color.color29354B)
            if (vibrantSwatch3 != null) {
                rgbColor = vibrantSwatch3.rgb
            } else if (mutedSwatch3 != null) {
                rgbColor = mutedSwatch3.rgb
            } else if (mutedSwatch != null) {
                rgbColor = mutedSwatch.rgb
            }

            // Dark color order: dark muted, then dark vibrant, then vibrant, else the colorDEEBCF
            // resource. With only a vibrant swatch, the dark color is that swatch's rgb.
            var rgbColor2 = StringResUtil.appContext().resources.getColor(R.color.colorDEEBCF)
            if (mutedSwatch2 != null) {
                rgbColor2 = mutedSwatch2.rgb
            } else if (vibrantSwatch2 != null) {
                rgbColor2 = vibrantSwatch2.rgb
            } else if (vibrantSwatch != null) {
                rgbColor2 = vibrantSwatch.rgb
            }

            val colorData = ColorData()
            colorData.darkColor = rgbColor2
            colorData.lightColor = rgbColor
            self.onColorChanged(colorData)
        }
    }

    override fun onResult(p0: Int) {
        val self = target as TPDataManager
        TPDataManager.a(self, p0)
    }

    override fun onSuccess(p0: Any?) {
        val self = target as com.vungle.ads.internal.platform.c_2
        // The success value must be an AppSetIdInfo or null.
        com.vungle.ads.internal.platform.c_2.a(self, p0 as AppSetIdInfo?)
    }

    override fun resolveUrl(url: String): String {
        val self = target as UrlKeyFactory
        // The cache key for a URL is whatever the UrlKeyFactory target computes.
        return self.cacheKey(url)
    }
}
