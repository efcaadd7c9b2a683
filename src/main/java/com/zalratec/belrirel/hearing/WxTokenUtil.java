package com.zalratec.belrirel.hearing;

import com.zalratec.belrirel.TingShuApp;

public abstract class WxTokenUtil {

    /**
     * Scope for token work, on its own job, so it is not tied to any screen.
     */
    public static final u8.d_2 scope = kotlinx.coroutines.c0_2.b(kotlinx.coroutines.c0_2.e());

    public static void initWxTtsToken(TingShuApp app) {
        WXTokenUtil$initWxTtsToken$1 block = new WXTokenUtil$initWxTtsToken$1(app, null);
        // Launches the token fetch asynchronously; the call returns at once.
        kotlinx.coroutines.c0_2.z(scope, null, null, block, 3);
    }
}
