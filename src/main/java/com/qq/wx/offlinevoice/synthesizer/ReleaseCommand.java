package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless command, shared as a single instance.
 */
public final class ReleaseCommand extends TtsCommand {
    public static final com.qq.wx.offlinevoice.synthesizer.ReleaseCommand INSTANCE = new ReleaseCommand();

}
