package pushfactory

import com.zalratec.belrirel.fcm.PushMessage

/**
 * Builds a [PushMessage] from the flat map made by PushMessageParser; each field takes the first
 * non-blank key of its list. An empty map gives null.
 */
object PushMessageFactory {

    @JvmStatic
    fun create(data: Map<String, String>?): PushMessage? {
        if (data.isNullOrEmpty()) return null
        return PushMessage(
            messageId = first(data, "push_id", "msg_id", "message_id", "push_task_id").orEmpty(),
            type = first(data, "type", "landing_page", "push_task_type"),
            title = first(data, "title", "book_title"),
            body = first(data, "body", "book_summary"),
            coverUrl = first(data, "cover_url", "image_url", "book_cover"),
            buttonText = first(data, "button_text", "buttonText", "action_text"),
            bookId = first(data, "book_id", "bookId"),
            rawData = data
        )
    }

    private fun first(data: Map<String, String>, vararg keys: String): String? {
        for (key in keys) {
            val value = data[key]
            if (!value.isNullOrBlank()) return value
        }
        return null
    }
}
