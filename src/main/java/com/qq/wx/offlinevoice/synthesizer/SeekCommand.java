package com.qq.wx.offlinevoice.synthesizer;

/**
 * Command to jump to the sentence at the given index.
 */
public final class SeekCommand extends TtsCommand {
    public final int index;

    public SeekCommand(int index) {
        this.index = index;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality and hash use only the index, so two seeks to the same index compare equal.
        if (!(obj instanceof SeekCommand)) {
            return false;
        }
        com.qq.wx.offlinevoice.synthesizer.SeekCommand seekCommand = (com.qq.wx.offlinevoice.synthesizer.SeekCommand) obj;
        return this.index == seekCommand.index;
    }

    @Override
    public final int hashCode() {
        return this.index;
    }

    @Override
    public final String toString() {
        return "SeekTo(index=" + this.index + ")";
    }
}
