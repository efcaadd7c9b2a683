// Stand-in for an internal (obfuscated) component of the Mintegral SDK (com.mbridge.msdk.config.component.vc.VCCpt): no Mintegral template builds one here, so its callback g(...) has nothing to drive.
package com.mbridge.msdk.config.component.vc;

public class VCCpt {
    public static void g(VCCpt component) {
    }
}
