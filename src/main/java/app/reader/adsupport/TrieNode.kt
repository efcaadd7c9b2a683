package app.reader.adsupport

/**
 * 词典树的一个节点：end 标记一个词在这里结束，value 是这个词转换后的写法。
 */
class TrieNode(val ch: Char) {
    val children: HashMap<Char, TrieNode> = HashMap()
    var depth: Int = 0
    var isEnd: Boolean = false
    var value: String? = null
}
