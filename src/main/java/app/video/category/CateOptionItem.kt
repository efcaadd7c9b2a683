package app.video.category

/**
 * 分类选项
 */
data class CateOptionItem(val id: String, val title: String)
