package com.zalratec.belrirel.ui.fragment;

// Holds the collect fragment for the update dialog.
public final class CollectFragmentRef {
    /**
     * Kept by the update dialog as its owner.
     */
    public final CollectFragment fragment;

    public CollectFragmentRef(CollectFragment fragment) {
        this.fragment = fragment;
    }
}
