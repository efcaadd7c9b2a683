package com.zalratec.belrirel.utils

/** 视图初始 margin，首次应用 insets 时记录 */
data class InitialMargin(
    val marginLeft: Int,
    val marginTop: Int,
    val marginRight: Int,
    val marginBottom: Int
)
