package com.zalratec.belrirel.ui.fragment;

// Holds a reference to the recent fragment.
public final class RecentFragmentRef {
    /**
     * Holds the recent fragment for later use.
     */
    public final RecentFragment fragment;

    public RecentFragmentRef(RecentFragment fragment) {
        this.fragment = fragment;
    }
}
