/*
 * Bundles int ids for a default cover, for the network, maintenance and play error messages and
 * icons, and for a list of like drawables. It gives them value-style equals, hashCode and
 * toString.
 */
package player.ui.config;

import java.util.Arrays;

public final class ErrorMessageResources {
    public final int defaultCoverResId;
    public final int networkErrorMessageResId;
    public final int networkErrorIconResId;
    public final int maintenanceErrorMessageResId;
    public final int maintenanceErrorIconResId;
    public final int playErrorMessageResId;
    public final int playErrorIconResId;
    /**
     * The array passed to the constructor is stored as is, so later changes the caller makes to it
     * show up here.
     */
    public final int[] likeDrawableResIds;

    public ErrorMessageResources(int defaultCoverResId, int networkErrorMessageResId, int networkErrorIconResId, int maintenanceErrorMessageResId, int maintenanceErrorIconResId, int playErrorMessageResId, int playErrorIconResId, int[] likeDrawableResIds) {
        this.defaultCoverResId = defaultCoverResId;
        this.networkErrorMessageResId = networkErrorMessageResId;
        this.networkErrorIconResId = networkErrorIconResId;
        this.maintenanceErrorMessageResId = maintenanceErrorMessageResId;
        this.maintenanceErrorIconResId = maintenanceErrorIconResId;
        this.playErrorMessageResId = playErrorMessageResId;
        this.playErrorIconResId = playErrorIconResId;
        this.likeDrawableResIds = likeDrawableResIds;
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference returns true at once, and null or any other type fails the instanceof
        // test and returns false.
        if (this != other) {
            if (other instanceof ErrorMessageResources) {
                ErrorMessageResources that = (ErrorMessageResources) other;
                // Any single differing field makes the objects unequal; otherwise control falls
                // through to the final return true.
                if (this.defaultCoverResId != that.defaultCoverResId || this.networkErrorMessageResId != that.networkErrorMessageResId || this.networkErrorIconResId != that.networkErrorIconResId || this.maintenanceErrorMessageResId != that.maintenanceErrorMessageResId || this.maintenanceErrorIconResId != that.maintenanceErrorIconResId || this.playErrorMessageResId != that.playErrorMessageResId || this.playErrorIconResId != that.playErrorIconResId || !this.likeDrawableResIds.equals(that.likeDrawableResIds)) {
                    return false;
                }
            } else {
                return false;
            }
        }

        return true;
    }

    @Override
    public final String toString() {
        int defaultCoverResId = this.defaultCoverResId;
        int networkErrorMessageResId = this.networkErrorMessageResId;
        int networkErrorIconResId = this.networkErrorIconResId;
        int maintenanceErrorMessageResId = this.maintenanceErrorMessageResId;
        int maintenanceErrorIconResId = this.maintenanceErrorIconResId;
        int playErrorMessageResId = this.playErrorMessageResId;
        int playErrorIconResId = this.playErrorIconResId;
        // Arrays.toString renders the ids element by element, for example [7, 9], instead of the
        // array's identity string.
        String likeDrawableResIds = Arrays.toString(this.likeDrawableResIds);


        // The label reads Config, not the class name.
        return "Config(defaultCoverResId=" + defaultCoverResId + ", networkErrorMessageResId=" + networkErrorMessageResId + ", networkErrorIconResId=" + networkErrorIconResId + ", maintenanceErrorMessageResId=" + maintenanceErrorMessageResId + ", maintenanceErrorIconResId=" + maintenanceErrorIconResId + ", playErrorMessageResId=" + playErrorMessageResId + ", playErrorIconResId=" + playErrorIconResId + ", likeDrawableResIds=" + likeDrawableResIds + ")";
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + field, wrapping on int overflow. With every id
        // 0 and an empty array, the result stays 0 at each step, and Arrays.hashCode gives 1, so
        // the final result is 1.
        int result = this.defaultCoverResId;
        result = result * 31 + this.networkErrorMessageResId;
        result = result * 31 + this.networkErrorIconResId;
        result = result * 31 + this.maintenanceErrorMessageResId;
        result = result * 31 + this.maintenanceErrorIconResId;
        result = result * 31 + this.playErrorMessageResId;
        result = result * 31 + this.playErrorIconResId;
        result = result * 31 + Arrays.hashCode(this.likeDrawableResIds);
        return result;
    }
}
