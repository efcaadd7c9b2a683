/*
 * Pads the IHearFragment root by the system-bar top inset so its content starts below the top
 * system bar.
 */
package com.zalratec.belrirel.ui.fragment;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

/** Applies the system-bar top inset as top padding in {@link IHearFragment}. */
public final class WindowInsetsListener2 implements OnApplyWindowInsetsListener {

    public final IHearFragment fragment;

    public WindowInsetsListener2(IHearFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        int top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
        // Left, right and bottom padding are reset to zero on each call.
        fragment.root.setPadding(0, top, 0, 0);
        // Returns the insets unconsumed, so child views still receive them.
        return insets;
    }
}
