package app.reader.adsupport

import com.zalratec.belrirel.TingShuApp

/**
 * 从 assets 里的词表建词典：每行一个词条，原词与转换后的写法之间以空白或等号分开。
 */
object DictionaryLoader {

    fun load(assetName: String): Dictionary {
        val root = TrieNode('\u0000')
        val builder = AdCallbackHandler(root)
        TingShuApp.appContext.assets.open(assetName).bufferedReader().useLines { lines ->
            for (line in lines) {
                val entry = line.trim()
                if (entry.isEmpty()) continue
                val split = entry.indexOfFirst { it == '=' || it.isWhitespace() }
                if (split <= 0) continue
                builder.addWord(entry.substring(0, split), entry.substring(split + 1).trim())
            }
        }
        return Dictionary(root)
    }
}
