/*
 * Makes sure the offline resource directory from TtsOfflinePackManager exists and matches the
 * SHA-256 digests listed in the bundled sha256.json. When the directory is missing, it unpacks the
 * bundled tts_txs_local.zip in full; otherwise it re-extracts only the files that don't match.
 * Verification runs from loadChecksums through computeSha256 for each listed file into
 * restoreFiles, and any failure deletes the directory so the next call starts with a full
 * extraction. The same object also formats micro-unit amounts, reports revenue events to Firebase
 * Analytics or AppUtils, lazily creates a LazySingleton and, as the install-referrer listener,
 * schedules work on ReferrerHelper's handler.
 */
package com.zalratec.belrirel.utils

import android.content.Context
import android.os.Bundle
import android.util.Log
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearutil.PrefsHelper
import app.proxy.StringResUtil
import app.belrirel.misc.ReferrerRunnable
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.math.BigDecimal
import java.math.BigInteger
import java.security.MessageDigest
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONException
import org.json.JSONObject

object AssetUnpacker : InstallReferrerStateListener {

    /**
     * Absolute path of the resource directory, written at the start of every
     * ensureResourcesAreReady call, so it holds the path even when that call returns false.
     */
    @JvmField
    var resourceDir: String = ""

    suspend fun ensureResourcesAreReady(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            resourceDir = TtsOfflinePackManager.getInstance(context).wxDir.absolutePath
            val dir = File(resourceDir)
            // On first run the whole archive is unpacked, and a failure part-way removes the
            // partly filled directory and reports false.
            if (!dir.exists()) {
                return@withContext try {
                    dir.mkdirs()
                    extractAssetZip(context, dir)
                    true
                } catch (e: Exception) {
                    dir.deleteRecursively()
                    false
                }
            }
            return@withContext try {
                val checksums = loadChecksums(context)
                val missingFiles: LinkedHashSet<String> = LinkedHashSet()
                for (entry in checksums){
                    val fileName: String = entry.key
                    val sha = entry.value

                    val f = File(dir, fileName)
                    if (!f.exists())
                        missingFiles.add(fileName)
                    else {
                        val localSha = computeSha256(f)
                        // A null digest from computeSha256, as for an unreadable file, never
                        // equals the expected value, so that file is queued for restore as well.
                        if (localSha != sha)
                            missingFiles.add(fileName)
                    }
                }
                // Only names listed in sha256.json are checked, so files on disk that the list
                // doesn't mention are neither verified nor removed.
                if (missingFiles.isNotEmpty()) {
                    missingFiles.size
                    Log.d("AssetUnpacker", "待修复文件列表: $missingFiles")
                    restoreFiles(context, dir, missingFiles)
                }
                true
            } catch (e: Exception) {
                dir.deleteRecursively()                  // 校验过程异常也视为资源不可用
                false
            }
        }

    /**
     * The asset must be one JSON object mapping relative paths to expected hex digests, and the
     * LinkedHashMap keeps its key order. A missing asset throws IOException and malformed JSON
     * throws JSONException, and the caller's verification block catches both.
     */
    @Throws(IOException::class, JSONException::class)
    fun loadChecksums(context: Context): LinkedHashMap<String, String> {
        val assetManager = context.assets
        val m = assetManager.open("sha256.json")
            .bufferedReader()
            .use { it.readText() }
        val jsonObject = JSONObject(m)
        val map = LinkedHashMap<String, String>()
        for (key in jsonObject.keys()) {
            val string = jsonObject.getString(key)
            map[key] = string
        }
        return map
    }

    /**
     * Pads on the left with spaces to width 3, so 7 becomes "  7", while longer values such as
     * 1234 come back unchanged.
     */
    fun formatIndex3(i: Int): String =
        i.toString().padStart(3)          // 右对齐到 3 位

    // 把微单位的 long 格式化成最简字符串
    fun formatMicros(micros: Long): String {
        // Dividing by 10^6 always terminates, so the exact quotient is kept: 1_500_000 gives 1.5
        // and -250_000 gives -0.25.
        val ms = BigDecimal.valueOf(micros).divide(BigDecimal.valueOf(1_000_000))
        // Zero is given scale 0 so it prints as "0", and other values lose trailing zeros;
        // 10_000_000 strips to 1E+1 yet still prints as "10".
        val stripped = if (ms.signum() == 0) BigDecimal(BigInteger.ZERO, 0) else ms.stripTrailingZeros()
        return stripped.toPlainString()    // 不使用科学计数法
    }
    /**
     * Reads the file in 8 KB chunks and returns the digest as lowercase hex, two characters per
     * byte and 64 in all, or null on any failure.
     */
    fun computeSha256(file: File): String? =
        try {
            val digest = MessageDigest.getInstance("SHA-256")
            FileInputStream(file).use { fis ->
                val buffer = ByteArray(8192)
                var bytesRead: Int
                while (fis.read(buffer).also { bytesRead = it } != -1)
                    digest.update(buffer, 0, bytesRead)
            }
            val bytes = digest.digest()
            bytes.joinToString("") { "%02x".format(it) }
        } catch (e: Exception) {
            null
        }

    /**
     * Every entry is written under targetDir by its own name, and existing files are overwritten.
     */
    @Throws(IOException::class)
    fun extractAssetZip(context: Context, targetDir: File) =
        context.assets.open("tts_txs_local.zip").use { inputStream ->
            ZipInputStream(inputStream).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    val newFile = File(targetDir, entry.name)
                    if (entry.isDirectory)
                        newFile.mkdirs()
                    else {
                        // Parents are created here because an archive need not list a directory
                        // entry before the files inside it.
                        newFile.parentFile?.mkdirs()
                        newFile.outputStream().use { fos ->
                            zipIn.copyTo(fos)
                        }
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
        }

    // 删除列出的文件后，只从压缩包中重新解出这些文件
    @Throws(IOException::class)
    fun restoreFiles(context: Context, targetDir: File, files: LinkedHashSet<String>) {
        for (name in files) {
            File(targetDir, name).delete()
        }
        context.assets.open("tts_txs_local.zip").use { inputStream ->
            ZipInputStream(inputStream).use { zipIn ->
                var entry = zipIn.nextEntry
                while (entry != null) {
                    if (files.contains(entry.name)) {
                        val newFile = File(targetDir, entry.name)
                        newFile.parentFile?.mkdirs()
                        newFile.outputStream().use { fos ->
                            zipIn.copyTo(fos)
                        }
                    }
                    zipIn.closeEntry()
                    entry = zipIn.nextEntry
                }
            }
        }
    }

    /**
     * Sends the amount converted from micros in USD, so 2_500_000 becomes 2.5. Only
     * Total_Ads_Revenue also carries the stored campaign id and MiscUtils.cachedValue as
     * ip_country.
     */
    fun logRevenueEvent(microsLong: Long, eventName: String) {
        val context = TingShuApp.instance
        val requestParam = StringResUtil.getApp()
        val requestBundle = Bundle()
        requestBundle.putString(FirebaseAnalytics.Param.CURRENCY, "USD")
        requestBundle.putDouble(FirebaseAnalytics.Param.VALUE, microsLong.toDouble() / 1_000_000)
        if (eventName == "Total_Ads_Revenue") {
            requestBundle.putString(
                "gad_campaignid",
                PrefsHelper.get(context).gadCampaignId
            )
            requestBundle.putString("ip_country", MiscUtils.cachedValue)
        }
        FirebaseAnalytics.getInstance(requestParam).logEvent(eventName, requestBundle)
        formatMicros(microsLong)
    }

    /**
     * Builds the same value, currency and extra fields as logRevenueEvent, but passes them to
     * AppUtils.trackEvent as a map.
     */
    fun trackRevenueEvent(microsLong: Long, eventName: String) {
        // 把微美元转成标准货币
		val params = mutableMapOf<String, Any>(
            "value" to microsLong.toDouble() / 1_000_000,
            "currency" to "USD"
        )

        // 可选：自己封装的字段
        if (eventName == "Total_Ads_Revenue") {
			params["gad_campaignid"] = PrefsHelper.get(TingShuApp.instance).gadCampaignId
			params["ip_country"] = MiscUtils.cachedValue
		}
        params.toString()
        // 一行搞定上报
        AppUtils.trackEvent(eventName, params)
    }

    /**
     * The unlocked read covers the common case, and the second read inside synchronized(this)
     * means two threads that both pass the first check still create only one LazySingleton.
     */
    fun getLazySingleton(): LazySingleton {
        val current = LazySingleton.instance
        if (current == null) {
            synchronized(this) {
                val existing = LazySingleton.instance
                if (existing != null) return existing
                val created = LazySingleton()
                LazySingleton.instance = created
                return created
            }
        }
        return current
    }

    /**
     * Reposts ReferrerHelper.taskQueue 10 s later, at most five times in all as retryCount goes
     * from 0 to 5. If the handler is null, the count still rises but nothing is scheduled.
     */
    override fun onInstallReferrerServiceDisconnected() {
        if (ReferrerHelper.retryCount < 5) {
            ReferrerHelper.retryCount++
            ReferrerHelper.handler?.postDelayed(ReferrerHelper.taskQueue, 10_000)
        }
    }

    /**
     * Only an OK response schedules the follow-up runnable, and any other setup code is ignored
     * without a retry.
     */
    override fun onInstallReferrerSetupFinished(code: Int) {
        if (code == InstallReferrerClient.InstallReferrerResponse.OK) {
            ReferrerHelper.handler?.post(ReferrerRunnable(12))
        }
    }
}
