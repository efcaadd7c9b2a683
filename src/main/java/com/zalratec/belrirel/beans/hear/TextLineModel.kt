/*
 * Mutable holder for one line's number and text, defaulting to zero and an empty string.
 */
package com.zalratec.belrirel.beans.hear

class TextLineModel {

    // 当前所在行
    var num: Int = 0

    // 当前行的文字
    var linesTxt: String = ""

}
