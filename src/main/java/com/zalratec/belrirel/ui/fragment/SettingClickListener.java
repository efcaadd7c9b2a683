package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import click.SingleClickListener;

/**
 * Every action value calls the same click handler; repeat clicks are filtered by the
 * SingleClickListener base.
 */
public final class SettingClickListener extends SingleClickListener {
    public final int action;
    public final SettingFragment fragment;

    public SettingClickListener(SettingFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onSingleClick(View view) {
        switch (action) {
            case 0:
                // The branches are all the same, so the action value has no effect on the result.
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
