package com.qq.wx.offlinevoice.synthesizer;

/**
 * Command carrying a new synthesis strategy.
 */
public final class SetStrategyCommand extends TtsCommand {
    public final com.qq.wx.offlinevoice.synthesizer.TtsStrategy strategy;

    public SetStrategyCommand(com.qq.wx.offlinevoice.synthesizer.TtsStrategy ttsStrategy) {
        this.strategy = ttsStrategy;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetStrategyCommand)) {
            return false;
        }
        // Strategies are compared by identity.
        return this.strategy == ((com.qq.wx.offlinevoice.synthesizer.SetStrategyCommand) obj).strategy;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the strategy is null.
        return this.strategy.hashCode();
    }

    @Override
    public final String toString() {
        return "SetStrategy(strategy=" + this.strategy + ")";
    }
}
