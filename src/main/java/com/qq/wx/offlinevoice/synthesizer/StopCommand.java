package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless command, shared as a single instance.
 */
public final class StopCommand extends TtsCommand {
    public static final com.qq.wx.offlinevoice.synthesizer.StopCommand INSTANCE = new StopCommand();

}
