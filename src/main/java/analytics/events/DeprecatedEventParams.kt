package analytics.events

/** 服务端配置中某个事件已弃用的参数名 */
class DeprecatedEventParams {
    var eventName: String = ""
    var deprecatedParamNames: List<String> = ArrayList()
}
