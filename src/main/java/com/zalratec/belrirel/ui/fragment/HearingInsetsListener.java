/*
 * Window-insets listener that sets the fragment root's top padding to the system bars' top inset
 * and returns the insets as it received them.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class HearingInsetsListener implements OnApplyWindowInsetsListener {
    public final HearingFragment fragment;

    public HearingInsetsListener(HearingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        int top = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // The left, right and bottom padding are set to 0 on every call, so any other padding on
        // root is replaced.
        fragment.root.setPadding(0, top, 0, 0);
        return windowInsetsCompat;
    }
}
