/*
 * Gathers config parts: an AppInfoConfig, a ShareConfig, a TTSOnLineCf list and an AppTTS, plus
 * plain boolean switches and int values.
 */
package com.zalratec.belrirel.beans.config;

import java.util.List;

public class ConfigData
{
    public AppInfoConfig app_info;
    public String voice_res;
    public boolean praise_switch;
    public boolean ts_switch;
    public int read_insert;
    public int read_rest;
    public ShareConfig share_app;
    public List<TTSOnLineCf> ts_ol;
    public AppTTS app_tts;
}
