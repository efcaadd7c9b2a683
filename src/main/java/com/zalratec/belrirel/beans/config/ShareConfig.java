/*
 * Plain holder of share settings: an int type plus url, text and name.
 */
package com.zalratec.belrirel.beans.config;

public class ShareConfig
{
    public int type;
    public String url;
    public String text;
    public String name;
}
