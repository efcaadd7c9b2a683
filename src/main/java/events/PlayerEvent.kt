package events

/**
 * 播放器事件：i1/i2 为两个整数参数，code 为消息码，name 为事件名，text 为附带文本
 */
class PlayerEvent(
    @JvmField val i1: Int,
    @JvmField val i2: Int,
    @JvmField val code: Int,
    @JvmField val name: String?,
    @JvmField val text: String?
) {
    constructor(eventInfo: String, playWord: String?, i1: Int = 0, i2: Int = 0) : this(i1, i2, 0, eventInfo, playWord)

    @JvmField val action: String? = name
    @JvmField val type: String? = name
    @JvmField val eventInfo: String? = name

    @JvmField val title: String? = text
    @JvmField val coverUrl: String? = text
    @JvmField val playWord: String? = text

    @JvmField val size: Int = i1
    @JvmField val value: Int = i1
    @JvmField val state: Int = i1

    @JvmField val pos: Int = i2
    @JvmField val index: Int = i2
}
