package com.qq.wx.offlinevoice.synthesizer;

/**
 * Stateless command, shared as a single instance.
 */
public final class ResumeCommand extends TtsCommand {
    public static final com.qq.wx.offlinevoice.synthesizer.ResumeCommand INSTANCE = new ResumeCommand();

}
