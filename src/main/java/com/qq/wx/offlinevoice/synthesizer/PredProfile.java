package com.qq.wx.offlinevoice.synthesizer;

/**
 * Set of float tuning values in milliseconds and ratios, compared field by field.
 */
public final class PredProfile {
    public final float unitMs;
    public final float interceptMs;
    public final float minMs;
    public final float commaMs;
    public final float periodMs;
    public final float scaleFactor;
    public final float midBoostRatio;
    public final float midBoostMult;
    public final float midBoostStepMs;
    public final float midBoostMinMs;

    public PredProfile(float unitMs, float interceptMs, float minMs, float commaMs, float periodMs, float scaleFactor, float midBoostRatio, float midBoostMult, float midBoostStepMs, float midBoostMinMs) {
        this.unitMs = unitMs;
        this.interceptMs = interceptMs;
        this.minMs = minMs;
        this.commaMs = commaMs;
        this.periodMs = periodMs;
        this.scaleFactor = scaleFactor;
        this.midBoostRatio = midBoostRatio;
        this.midBoostMult = midBoostMult;
        this.midBoostStepMs = midBoostStepMs;
        this.midBoostMinMs = midBoostMinMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof com.qq.wx.offlinevoice.synthesizer.PredProfile)) {
                com.qq.wx.offlinevoice.synthesizer.PredProfile predProfile = (com.qq.wx.offlinevoice.synthesizer.PredProfile) obj;
                // Every field goes through Float.compare, so NaN equals NaN and 0.0 differs from
                // -0.0, matching floatToIntBits in hashCode.
                if (Float.compare(this.unitMs, predProfile.unitMs) == 0 && Float.compare(this.interceptMs, predProfile.interceptMs) == 0 && Float.compare(this.minMs, predProfile.minMs) == 0 && Float.compare(this.commaMs, predProfile.commaMs) == 0 && Float.compare(this.periodMs, predProfile.periodMs) == 0 && Float.compare(this.scaleFactor, predProfile.scaleFactor) == 0 && Float.compare(this.midBoostRatio, predProfile.midBoostRatio) == 0 && Float.compare(this.midBoostMult, predProfile.midBoostMult) == 0 && Float.compare(this.midBoostStepMs, predProfile.midBoostStepMs) == 0 && Float.compare(this.midBoostMinMs, predProfile.midBoostMinMs) == 0) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int unitHash = Float.floatToIntBits(this.unitMs) * 31;
        // Each field is added and the running total multiplied by 31, in declaration order;
        // reordering fields changes the hash.
        return Float.floatToIntBits(this.midBoostMinMs) + ((Float.floatToIntBits(this.midBoostStepMs) + ((Float.floatToIntBits(this.midBoostMult) + ((Float.floatToIntBits(this.midBoostRatio) + ((Float.floatToIntBits(this.scaleFactor) + ((Float.floatToIntBits(this.periodMs) + ((Float.floatToIntBits(this.commaMs) + ((Float.floatToIntBits(this.minMs) + ((Float.floatToIntBits(this.interceptMs) + unitHash) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PredProfile(unitMs=" + this.unitMs + ", interceptMs=" + this.interceptMs + ", minMs=" + this.minMs
                + ", commaMs=" + this.commaMs + ", periodMs=" + this.periodMs + ", scaleFactor=" + this.scaleFactor
                + ", midBoostRatio=" + this.midBoostRatio + ", midBoostMult=" + this.midBoostMult
                + ", midBoostStepMs=" + this.midBoostStepMs + ", midBoostMinMs=" + this.midBoostMinMs + ")";
    }
}
