// Stand-in for an internal (obfuscated) class of the Pangle SDK (com.bytedance.sdk.component.adexpress.dynamic.yz.wu): a node of a dynamic ad layout and the values it shows.
package com.bytedance.sdk.component.adexpress.dynamic.yz;

public class wu {
    private final Values values = new Values();

    public Values vt() {
        return values;
    }

    public static class Values {
        private String text;

        public String ro() {
            return text;
        }
    }
}
