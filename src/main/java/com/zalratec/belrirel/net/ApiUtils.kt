/*
 * Holds three stateless helpers, one to append query parameters to a URL, one to deep-copy a list
 * and one to hash a string. None of them shares state with another, so they can be called in any
 * order.
 */
package com.zalratec.belrirel.net

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream
import java.security.MessageDigest

object ApiUtils {

    /**
     * 追加URL参数：将新参数追加到指定URL中。
     * @param baseUrl 基础URL。
     * @param parameters 需要追加的参数。
     * @return 追加参数后的URL。
     */
    fun appendUrlParameters(baseUrl: String, parameters: Map<String, String>): String {
        val urlBuilder = StringBuilder(baseUrl)
        // With an empty map the base URL comes back unchanged, even if it has no '?'.
        if (parameters.isNotEmpty()) {
            // 检查是否需要添加'?'或'&'
            if (!baseUrl.contains("?")) {
                urlBuilder.append("?")
            } else if (!baseUrl.endsWith("&")) {
                urlBuilder.append("&")
            }
            // 将参数追加到URL中
            urlBuilder.append(parameters.entries.joinToString("&") { "${it.key}=${it.value}" })
        }
        return urlBuilder.toString()
    }

    /**
     * 深拷贝给定的List<E>。
     * 注意：此函数假定列表中的元素都实现了序列化接口。
     * @param src 要拷贝的List<E>。
     * @return 一个新的List<E>，包含原列表中所有元素的副本。
     */
    fun <E> deepCopy(src: List<E>): List<E> {
        // The copy is made by serializing the whole list into memory and reading it back, so every
        // element must be Serializable. Any failure is printed, and a new empty ArrayList is
        // returned.
        return try {
            val byteOut = ByteArrayOutputStream()
            val out = ObjectOutputStream(byteOut).apply {
                writeObject(src)
            }
            val byteIn = ByteArrayInputStream(byteOut.toByteArray())
            val objIn = ObjectInputStream(byteIn)
            @Suppress("UNCHECKED_CAST")
            objIn.readObject() as List<E>
        } catch (e: Exception) {
            e.printStackTrace()
            ArrayList() // 或者根据需要处理异常情况
        }
    }

    fun md5(input: String): String {
        val md = MessageDigest.getInstance("MD5")
        val messageDigest = md.digest(input.toByteArray())
        val sb = StringBuilder()
        for (byte in messageDigest) {
            // Each digest byte is masked to 0..255 and written as two lowercase hex digits, so the
            // 16-byte digest becomes a 32-character string.
            sb.append(String.format("%02x", byte.toInt() and 0xFF))
        }
        return sb.toString()
    }

}
