/*
 * Holds a url and md5 string pair, which AppTTS uses for both v1 and v2.
 */
package com.zalratec.belrirel.beans.config;

public class resourceV
{
    //{"app_tts":{"v1":{"md5":"","url":""},"v2":{"md5":"","url":""}}

    public String url;
    public String md5;
}
