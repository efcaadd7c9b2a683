package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless command, shared as a single instance.
 */
public final class PauseCommand extends TtsCommand {
    public static final com.qq.wx.offlinevoice.synthesizer.PauseCommand INSTANCE = new PauseCommand();

}
