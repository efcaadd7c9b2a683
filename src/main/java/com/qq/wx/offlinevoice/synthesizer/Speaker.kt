package com.qq.wx.offlinevoice.synthesizer

/**
 * 预置发音人；offlineModelName 为其离线模型文件名，没有离线模型时为 null。
 */
enum class Speaker(val speakerName: String, val offlineModelName: String?) {
    MALE1("MALE1", "wx_male1_offline.bin"),
    MALE2("MALE2", "wx_male2_offline.bin"),
    FEMALE1("FEMALE1", "wx_female1_offline.bin"),
    FEMALE2("FEMALE2", null);

    companion object {
        @JvmStatic
        fun isOfflineModel(name: String?): Boolean =
            !name.isNullOrEmpty() && values().any { it.offlineModelName == name }

        /**
         * True for a speaker name or an offline model name of this engine.
         */
        @JvmStatic
        fun isWxModel(name: String?): Boolean =
            !name.isNullOrEmpty() && values().any { it.speakerName == name || it.offlineModelName == name }

        @JvmStatic
        fun fromName(name: String?): Speaker? =
            values().firstOrNull { it.speakerName == name || it.offlineModelName == name }
    }
}
