/*
 * Turns push payloads into one flat map of trimmed, non-blank strings. buildPushData copies the
 * top-level entries first, then lets JSON in the "data" entry and the notification title, body and
 * image fill only keys that are still missing, so earlier sources win. extractPushData rebuilds
 * such a map from a launch Intent and returns null when no key from pushKeys is present.
 */
package com.zalratec.belrirel.fcm

import android.content.Intent
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject

object PushMessageParser {
    /**
     * These keys filter plain Intent extras and decide whether a parsed map counts as a push at
     * all.
     */
    private val pushKeys = setOf(
        "push_id",
        "push_task_id",
        "push_task_type",
        "landing_page",
        "book_id",
        "book_title",
        "book_summary",
        "book_cover",
        "action_text",
        "msg_id",
        "message_id",
        "type",
        "title",
        "body",
        "cover_url",
        "image_url",
        "button_text",
        "buttonText",
        "bookId",
        "action",
        "data",
        "push_rule_id",
        "push_rule_type",
        "push_rule_msg",
        "rule_id",
        "rule_type",
        "rule_msg"
    )

    fun buildPushData(
        map: Map<String, String?>,
        notification: RemoteMessage.Notification?
    ): LinkedHashMap<String, String> {
        val result = LinkedHashMap<String, String>()
        for ((key, value) in map) {
            val trimmed = value?.trim().orEmpty()
            if (trimmed.isNotBlank()) {
                result[key] = trimmed
            }
        }

        // Example: {"title":"A","data":"{\"title\":\"B\",\"book_id\":\"7\"}"} keeps title A, adds
        // book_id 7 and leaves the raw data string in place.
        putDataJson(result, result["data"])

        if (notification != null) {
            putIfAbsentNonBlank(result, "book_title", notification.title)
            putIfAbsentNonBlank(result, "book_summary", notification.body)
            notification.imageUrl?.let { putIfAbsentNonBlank(result, "image_url", it.toString()) }
        }
        return result
    }

    @JvmStatic
    fun extractPushData(intent: Intent?): LinkedHashMap<String, String>? {
        val rawBundle = intent?.getBundleExtra("push_raw_data")
        // When the push_raw_data bundle exists, all of its keys are kept, and a result with no
        // recognised key gives null without falling back to the other extras.
        val rawMap = rawBundle?.let { bundleToMap(it, filterPushKeys = false) }
        if (rawMap != null) {
            val parsed = buildPushData(rawMap, null)
            if (hasPushKey(parsed)) return parsed
        } else {
            val extras = intent?.extras
            if (extras != null) {
                // Only recognised extras with String values are read, because Bundle.getString
                // yields null for other types.
                val legacyMap = bundleToMap(extras, filterPushKeys = true)
                val parsed = buildPushData(legacyMap, null)
                if (hasPushKey(parsed)) return parsed
            }
        }
        return null
    }

    private fun hasPushKey(map: LinkedHashMap<String, String>): Boolean {
        return map.keys.any { pushKeys.contains(it) }
    }

    private fun putJsonFields(map: LinkedHashMap<String, String>, json: JSONObject) {
        val keys = json.keys()
        while (keys.hasNext()) {
            val key = keys.next()
            val value = json.opt(key)
            if (value == null || value == JSONObject.NULL) continue
            // An object under data merges into the same map; a string under data is parsed the
            // same way as the top-level data entry.
            if (key == "data") {
                when (value) {
                    is JSONObject -> putJsonFields(map, value)
                    is String -> putDataJson(map, value)
                    else -> putIfAbsentNonBlank(map, key, value.toString())
                }
            } else {
                // Arrays and nested objects are stored as their JSON text.
                putIfAbsentNonBlank(map, key, value.toString())
            }
        }
    }

    private fun putDataJson(map: LinkedHashMap<String, String>, raw: String?) {
        // Only text shaped like a JSON object is parsed; malformed JSON is dropped by runCatching
        // and the map stays unchanged.
        val json = raw?.trim()?.takeIf { it.startsWith("{") && it.endsWith("}") } ?: return
        runCatching { putJsonFields(map, JSONObject(json)) }
    }

    private fun putIfAbsentNonBlank(
        map: LinkedHashMap<String, String>,
        key: String,
        value: String?
    ) {
        val trimmed = value?.trim().orEmpty()
        if (trimmed.isBlank()) return
        val existing = map[key]
        // A value that is already present is never replaced.
        if (existing.isNullOrBlank()) {
            map[key] = trimmed
        }
    }

    private fun bundleToMap(bundle: Bundle, filterPushKeys: Boolean): LinkedHashMap<String, String> {
        val map = LinkedHashMap<String, String>()
        for (key in bundle.keySet()) {
            if (filterPushKeys && !pushKeys.contains(key)) continue
            val value = bundle.getString(key)?.trim().orEmpty()
            if (value.isNotBlank()) {
                map[key] = value
            }
        }
        return map
    }
}
