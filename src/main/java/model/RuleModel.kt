package model

import com.facebook.appevents.ml.MTensor

/**
 * 事件预测模型：下载的模型文件解析出的各层权重，按层名保存
 */
class RuleModel(val weights: Map<String, MTensor>) {
    companion object {
        /** 模型文件中的层名到模型层名的改名表，没有列出的层名保持不变 */
        @JvmField
        val keyAliases: Map<String, String> = HashMap()
    }
}
