/*
 * Mutable record of a current id and title, plus optional older ids.
 */
package com.zalratec.belrirel.beans.config

data class TTSOnLineCf(
    var id_cur:String,
    var title:String,
    var id_old:Array<String>? = null,
)
