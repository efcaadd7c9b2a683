package app.reader.adsupport

/**
 * 一种写法的转换词典，词条存在以 root 为根的词典树里。
 */
class Dictionary(val root: TrieNode)
