package com.mbridge.msdk.setting;

/**
 * Settings received as JSON text.
 */
public class i {
    public String raw;

    public static void a(String json, i settings) {
        if (settings != null) {
            settings.raw = json;
        }
    }
}
