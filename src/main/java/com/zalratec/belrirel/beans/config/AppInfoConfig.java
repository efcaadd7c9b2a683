/*
 * Plain field holder used as the app_info part of ConfigData. It has no logic, so unset fields
 * stay null or zero.
 */
package com.zalratec.belrirel.beans.config;

public class AppInfoConfig
{
    public String v_cont;
    public String v_url;
    public int v_code;
    public int v_type;
    public String dp_link;

    public String app_name;
    public String play_appid;
    public String play_appkey;
    public String play_secret;

}
