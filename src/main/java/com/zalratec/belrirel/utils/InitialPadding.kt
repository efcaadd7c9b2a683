package com.zalratec.belrirel.utils

/** 视图初始 padding，首次应用 insets 时记录 */
data class InitialPadding(
    val paddingLeft: Int,
    val paddingTop: Int,
    val paddingRight: Int,
    val paddingBottom: Int
)
