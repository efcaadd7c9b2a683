/*
 * Text helpers for speech input: a test for text with no letters or digits, and a normalizer. The
 * normalizer rewrites corner brackets and some whitespace characters, drops line feeds and
 * collapses repeated punctuation.
 */
package com.qq.wx.offlinevoice.synthesizer

object TextUtils2 {

    private val quotePairs = mapOf(
        "「" to "“",
        "」" to "”",
        "『" to "“",
        "』" to "”"
    )

    /**
     * Builds a regex character class from the four bracket keys, each escaped.
     */
    private val quotePattern: Regex = quotePairs.keys.joinToString(
    prefix = "[", postfix = "]") {pair->
        Regex.escape(pair)
    }.toRegex()


    /**
     * True for empty or whitespace-only text, and for text with no letter or digit, such as "，。！".
     */
    fun isBlankOrSymbols(text: String): Boolean {
        return text.trim().isEmpty() || text.all { !it.isLetterOrDigit()}
    }

    fun normalizeText(rawText: String): String {

        val data = if(rawText.isEmpty()) {
            rawText
        } else {
            // Trims every character at or below the space code, which covers control characters as
            // well as spaces.
            rawText.trim { it <= ' ' }
        }
        if(data.isEmpty())return data
        val result = StringBuilder(data.length)
        var prevChar: Char? = null
        data.forEach { char ->
            if (char == '\n') return@forEach
            val char = when(char) {
                '「','『'-> '“'
                '」','』'-> '”'
                '\r'-> ' '
                in '\uE000'..'\uF802', '　' -> ' '
                else-> char
            }
            // The comparison uses the mapped character, so "「『" become two '“' marks and collapse
            // into one.
            if (prevChar != null && char == prevChar) {

                val block = Character.UnicodeBlock.of(char)
                // Only punctuation-block repeats are dropped. For example, "！！！" becomes "！",
                // while repeated letters or ASCII spaces are kept.
                if (block == Character.UnicodeBlock.CJK_SYMBOLS_AND_PUNCTUATION ||
                    block == Character.UnicodeBlock.HALFWIDTH_AND_FULLWIDTH_FORMS ||
                    block == Character.UnicodeBlock.GENERAL_PUNCTUATION ||
                    block == Character.UnicodeBlock.CJK_COMPATIBILITY_FORMS ||
                    block == Character.UnicodeBlock.VERTICAL_FORMS)
                {

                    return@forEach
                }
            }
            result.append(char)
            prevChar = char
        }
        
        return result.toString()
    }
}
