/*
 * Applies the system-bar top inset to one fragment's view, chosen by mode. Mode 0 sets the top
 * margin of a SettingFragment's userPhoto, and any other mode sets the top margin of a
 * PlayletRecommendFragment's miniProgress. Both add topOffset and return the insets unchanged, so
 * they keep passing to other views. A fragment of the wrong type throws ClassCastException.
 */
package com.zalratec.belrirel.ui.fragment

import android.view.View
import android.widget.RelativeLayout
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat
import com.zalratec.belrirel.base.BaseFragment
import com.zalratec.belrirel.utils.ViewMarginUtils

class WindowInsetsListener(
    private val fragment: BaseFragment<*>,
    private val topOffset: Int,
    private val mode: Int
) : OnApplyWindowInsetsListener {
    private fun updateTopInset(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = fragment as SettingFragment
        // Only the top of the system bars is used, and the view that received the insets is
        // ignored.
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        val layoutParams = fragment.userPhoto!!.layoutParams as RelativeLayout.LayoutParams
        // For example, a 24px top bar with a topOffset of 16 gives a 40px margin.
        layoutParams.topMargin = top + topOffset
        // The params are assigned back so the view picks up the new margin and lays itself out
        // again.
        fragment.userPhoto!!.layoutParams = layoutParams
        return insets
    }

    private fun updateMiniProgress(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val fragment = fragment as PlayletRecommendFragment
        val top = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
        // -1 表示保持原边距不变
        ViewMarginUtils.setMargins(fragment.binding!!.miniProgress, -1, topOffset + top, -1, -1)
        return insets
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsetsCompat
    ): WindowInsetsCompat {
        return if (mode == 0) updateTopInset(v, insets) else updateMiniProgress(v, insets)
    }
}
