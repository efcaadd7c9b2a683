// Stand-in for an internal (obfuscated) class of the Pangle SDK (com.bytedance.sdk.openadsdk.gof.ro.fm): a value that carries one text.
package com.bytedance.sdk.openadsdk.gof.ro;

public class fm {
    private String text;

    public void ro(String text) {
        this.text = text;
    }
}
