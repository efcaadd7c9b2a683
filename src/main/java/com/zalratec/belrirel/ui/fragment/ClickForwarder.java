/*
 * Relays debounced clicks to MajorFragment.click(View). The index is stored, but every switch
 * branch, including the default, makes that same call, so the index never changes the outcome.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/** Forwards clicks to {@link MajorFragment#click(View)}. */
public final class ClickForwarder extends DebouncingOnClickListener {

    public final int index;
    public final MajorFragment fragment;

    public ClickForwarder(MajorFragment fragment, int index) {
        this.index = index;
        this.fragment = fragment;
    }

    /**
     * Runs only for clicks that the DebouncingOnClickListener base lets through.
     */
    @Override
    public final void doClick(View view) {
        switch (index) {
            case 0:
                fragment.click(view);
                break;
            case 1:
                fragment.click(view);
                break;
            case 2:
                fragment.click(view);
                break;
            default:
                fragment.click(view);
                break;
        }
    }
}
