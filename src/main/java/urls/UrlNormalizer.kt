package urls

/** 把地址规范成统一形式 */
interface UrlNormalizer {
    fun normalizeUrl(url: String): String
}
