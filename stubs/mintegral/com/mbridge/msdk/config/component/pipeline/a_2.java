// Stand-in for an internal (obfuscated) class of the Mintegral SDK (com.mbridge.msdk.config.component.pipeline.a_2): a component pipeline; no template runs one here, so c(...) has no next step to start.
package com.mbridge.msdk.config.component.pipeline;

import com.mbridge.msdk.config.component.base.b_2;

public class a_2 {
    public static void c(a_2 pipeline, b_2 result) {
    }
}
