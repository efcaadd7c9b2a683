/*
 * Invokes the optional callback with the stored result, and does nothing when it is null.
 */
package app.precache

/**
 * 执行最终回调，把成功或失败结果传给调用方。
 */
class CallbackAction(
    private val callback: ((Boolean) -> Unit)?,
    private val success: Boolean,
) {
    /**
     * 执行回调。
     */
    fun execute() {
        callback?.invoke(success)
    }
}
