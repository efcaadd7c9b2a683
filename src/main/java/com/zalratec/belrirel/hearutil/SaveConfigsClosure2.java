package com.zalratec.belrirel.hearutil;

import com.google.gson.reflect.TypeToken;
import com.zalratec.belrirel.beans.config.TTSOnLineCf;

import java.util.List;

/**
 * 在线TTS语音列表的Gson类型
 */
class SaveConfigsClosure2 extends TypeToken<List<TTSOnLineCf>> {
    /**
     * Subclassing captures List<TTSOnLineCf> so Gson builds TTSOnLineCf elements rather than
     * untyped maps.
     */
    public SaveConfigsClosure2() {
    }
}
