/*
 * Starts the online TTS token setup in the background. initWxTtsToken wraps a new WxReaderApi for
 * the app in a coroutine block and launches it on a shared scope without waiting for it.
 */
package com.zalratec.belrirel.hearing;

import com.qq.wx.offlinevoice.synthesizer.online.WxReaderApi;
import com.qq.wx.offlinevoice.synthesizer.online.WxReaderApiClosure;
import com.zalratec.belrirel.TingShuApp;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.SupervisorKt;

public abstract class WxTokenUtil {

    /**
     * The SupervisorJob stops one failed launch from cancelling the scope, so later calls can
     * still launch. With no dispatcher given, blocks run on Dispatchers.Default.
     */
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null));

    public static void initWxTtsToken(TingShuApp app) {
        WxReaderApiClosure block = new WxReaderApiClosure(new WxReaderApi(app));
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
    }
}
