package com.qq.wx.offlinevoice.synthesizer;

/**
 * Range from start to end at a nesting level.
 */
public final class GroupRange {

    public final int start;

    public final int end;

    public final int level;

    public GroupRange(int start, int end, int level) {
        this.start = start;
        this.end = end;
        this.level = level;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof com.qq.wx.offlinevoice.synthesizer.GroupRange) {
            GroupRange groupRange = (GroupRange) other;
            if (this.start == groupRange.start && this.end == groupRange.end && this.level == groupRange.level) {
                return true;
            }
        }
        return false;
    }

    // 1237 is the hash of the constant false flag
    @Override
    public final int hashCode() {
        // The fields are folded with the factor 31, then 1237 is added.
        return ((((this.start * 31) + this.end) * 31) + this.level) * 31 + 1237;
    }

    @Override
    public final String toString() {
        return "GroupRange(start=" + this.start + ", end=" + this.end + ", level=" + this.level + ", flag=false)";
    }
}
