/*
 * Cuts text into SpeechSegment pieces for speaking and keeps character offsets into the original
 * string throughout, using half-open [start, end) ranges. splitSentences runs three regex passes
 * over offset ranges: line breaks, then commas, sentence-final marks, tabs and spaces, then
 * period, semicolon and colon marks. splitLines runs only the first pass, and each pass splits
 * only ranges of at least 10 characters. The resulting ranges are then cut to at most 70
 * characters, and an optional interrupt offset forces one extra split. The list is finally turned
 * into numbered utterances.
 */
package com.qq.wx.offlinevoice.synthesizer

import java.util.regex.Matcher
import java.util.regex.Pattern

object SentenceSplitter {
    /**
     * Marks after which splitLongSegments prefers to cut; it includes both half-width and
     * full-width forms.
     */
    private val punctuationSet = setOf('。', '?', '？', '!', '！', '…', '.', ',', '，', ';', '；', ':', '：', '、')


    /**
     * group holds the ordinal of the RegexConfig pass that made the range, or 0 for the initial
     * whole-text range.
     */
    data class GroupRange(val start: Int, val end: Int, val group: Int)

    enum class RegexConfig(val regex: String) {
        LineBreak ("[\\r\\n]+"),
        BreakPunctuation ("[。？！?!…，,\\t 　]+"),
        EndPunctuation ("[.;；：:]+")
    }

    /**
     * Returns an empty string instead of throwing when the bounds fall outside the input or are
     * reversed.
     */
    private fun substringSafe(startIndex: Int, endIndex: Int, input: String): String {
        if (startIndex < 0 || startIndex > input.length || endIndex < 0 || endIndex > input.length || startIndex > endIndex) {
            return ""
        }
        return try {
            input.substring(startIndex, endIndex)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Match offsets are relative to each range's substring, so range.start is added back to map
     * chunks onto the full text.
     */
    private fun splitByRegex(ranges: List<GroupRange>, input: String, config: RegexConfig): ArrayList<GroupRange> {

        val result = ArrayList<GroupRange>()
        val pattern = Pattern.compile(config.regex)

        for (range in ranges) {
            val text = substringSafe(range.start, range.end, input)
            // Ranges shorter than 10 characters pass through unchanged and keep their earlier
            // group value.
            val newRanges = if (text.length >= 10) {
                val newList = ArrayList<GroupRange>()
                var lastEnd = 0
                val matcher: Matcher = pattern.matcher(text)
                while (matcher.find()) {
                    val newChunkStart = lastEnd
                    // Each chunk ends after the matched delimiters, so they stay with the text
                    // before them. For example, 'abcdefgh, ij' at 0..12 gives 0..10 and 10..12.
                    val newChunkEnd = matcher.end()
                    lastEnd = newChunkEnd
                    newList.add(GroupRange(newChunkStart + range.start, newChunkEnd + range.start, config.ordinal))
                }
                // Adds the text after the last delimiter; a range that ends in a delimiter gets no
                // empty tail.
                if (lastEnd != text.length) {
                    newList.add(GroupRange(lastEnd + range.start, text.length + range.start, config.ordinal))
                }
                newList
            } else {
                listOf(range)
            }
            result.addAll(newRanges)
        }
        return result
    }

    // Cuts ranges longer than 70 chars, preferring to break right after a punctuation mark
    private fun splitLongSegments(fullText: String, ranges: ArrayList<GroupRange>): ArrayList<Segment> {
        val result = ArrayList<Segment>()
        // paragraphIdx is the position in the incoming range list, so after splitSentences each
        // regex chunk gets its own number. segStart numbers the pieces within one range.
        for ((paragraphIdx, range) in ranges.withIndex()) {
            var segStart = 0
            var currentPos = range.start
            while (range.end - currentPos > 70) {
                val end = currentPos + 70
                // Scans back from index currentPos+69 to currentPos and cuts just after the first
                // punctuation found. For example, range 0..100 with '，' at 40 yields 0..41 and
                // then 41..100; with no punctuation it yields 0..70 and 70..100.
                var searchPos = currentPos + 69
                var punctuationFound = false
                while (searchPos >= currentPos) {
                    // getOrNull yields null past the end of fullText, and null never matches the
                    // set.
                    if (punctuationSet.contains(fullText.getOrNull(searchPos))) {
                        searchPos++
                        punctuationFound = true
                        break
                    }
                    searchPos--
                }
                val newEnd = if (punctuationFound) searchPos else end
                result.add(Segment(currentPos, newEnd, paragraphIdx, segStart, range.start, range.end))
                segStart++
                currentPos = newEnd
            }
            // A zero-length range, as from empty input, adds no segment, so empty text yields an
            // empty list.
            if (currentPos < range.end) {
                result.add(Segment(currentPos, range.end, paragraphIdx, segStart, range.start, range.end))
            }
        }
        return result
    }

    private fun toUtterances(fullText: String, allSegments: ArrayList<Segment>): ArrayList<SpeechSegment> {
        // index and utteranceId come from the final list position, after any interrupt split.
        return ArrayList(allSegments.mapIndexed { index, it ->
            SpeechSegment(
                text = substringSafe(it.startOffset, it.endOffset, fullText),
                index = index,
                utteranceId = "utt_$index",
                startOffset = it.startOffset,
                endOffset = it.endOffset,
                paragraphIndex = it.paragraphIndex,
                sentenceIndex = it.sentenceIndex,
                sourceStart = it.sourceStart,
                sourceEnd = it.sourceEnd
            )
        })
    }

    /**
     * Splits the segment that strictly contains boundary. A null boundary, 0, the text length, or
     * an existing segment edge changes nothing.
     */
    private fun insertBoundary(list: ArrayList<Segment>, boundary: Int?, fullLength: Int){
        if (boundary != null && boundary > 0 && boundary < fullLength) {
            val index = list.indexOfFirst { seg -> boundary in (seg.startOffset + 1) until seg.endOffset }
            if (index != -1) {
                val seg = list[index]
                val seg1 = Segment(seg.startOffset, boundary, seg.paragraphIndex, seg.sentenceIndex, seg.sourceStart, seg.sourceEnd)
                val seg2 = Segment(boundary, seg.endOffset, seg.paragraphIndex, seg.sentenceIndex + 1, seg.sourceStart, seg.sourceEnd)
                list.removeAt(index)
                // seg2 is inserted first and seg1 at the same index, which leaves seg1 before
                // seg2. For example, 10..30 with boundary 18 becomes 10..18 then 18..30.
                list.add(index, seg2)
                list.add(index, seg1)
                val paraId = seg.paragraphIndex
                // Renumbers sentenceIndex from 0 across the split paragraph in list order. This
                // overwrites the +1 given to seg2 and shifts the later pieces.
                var sidx = 0
                var pl = 0 
                while (pl < list.size) {
                    if(list[pl].paragraphIndex == paraId){
                        list[pl] = list[pl].copy(sentenceIndex = sidx++)
                    }
                    pl++
                }

            }
        }
    }

    /**
     * interrupt, when given, is a character offset in text where a segment boundary is forced.
     */
    fun splitSentences(interrupt: Int?, text: String): ArrayList<SpeechSegment> {

        val paragraphs = splitByRegex(listOf(GroupRange(0, text.length, 0)), text, RegexConfig.LineBreak)

        val segments = splitByRegex(paragraphs, text, RegexConfig.BreakPunctuation)
        
        val subSegments = splitByRegex(segments, text, RegexConfig.EndPunctuation)
        
        val allSegments = splitLongSegments(text, subSegments)
        insertBoundary(allSegments, interrupt, text.length)
        return toUtterances(text, allSegments)
    }

    /**
     * Works like splitSentences but splits only at line breaks before the 70-character cut.
     */
    fun splitLines(interrupt: Int?, text: String): ArrayList<SpeechSegment> {
        val ranges = splitByRegex(listOf(GroupRange(0, text.length, 0)), text, RegexConfig.LineBreak)

        val allSegments = splitLongSegments(text, ranges)
        insertBoundary(allSegments, interrupt, text.length)
        return toUtterances(text, allSegments)
    }


}
