/*
 * Debounced click listener that passes each click on a settings control to SettingFragment.click
 * along with the clicked view, so that method receives the view that was pressed.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Every action value calls the same click handler; repeat clicks are filtered by the
 * DebouncingOnClickListener base.
 */
public final class SettingClickListener extends DebouncingOnClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    /**
     * The butterknife DebouncingOnClickListener base calls doClick from its own onClick only when
     * a click passes its debounce check, so this method is overridden instead of onClick.
     */
    @Override
    public final void doClick(View view) {
        switch (action) {
            case 0:
                fragment.click(view);
                return;
            case 1:
                fragment.click(view);
                return;
            case 2:
                fragment.click(view);
                return;
            case 3:
                fragment.click(view);
                return;
            case 4:
                fragment.click(view);
                return;
            default:
                fragment.click(view);
                return;
        }
    }
}
