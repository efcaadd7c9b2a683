/*
 * Holds two resourceV entries, v1 and v2, each with a url and an md5.
 */
package com.zalratec.belrirel.beans.config;

public class AppTTS
{
    public resourceV v1;
    public resourceV v2;
}
