package app.ads

/**
 * What a task slot works through: the items, where it is, the request type and a spare value.
 */
class TaskExecutor {
    var list: List<*>? = null
    var index = 0
    var type: Class<*>? = null
    var extra: Any? = null
}
