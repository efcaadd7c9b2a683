package ui.listeners

import com.zalratec.belrirel.ui.activity.TingShuActivity

/**
 * 菜单动作的转发，kind 决定 target 的类型。
 */
class ActionListener(val target: Any, val kind: Int) {

    /** 阅读页底部菜单的"目录" */
    fun openChapterList() {
        (target as TingShuActivity).openChapterList()
    }
}
