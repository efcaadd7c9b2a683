package com.zalratec.belrirel.utils

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

object ViewMarginUtils {

    /** 设置 margin，传 -1 的一边保持不变 */
    @JvmStatic
    fun setMargins(view: View?, left: Int, top: Int, right: Int, bottom: Int) {
        if (view == null) return
        val lp = view.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        if (left != -1) lp.leftMargin = left
        if (top != -1) lp.topMargin = top
        if (right != -1) lp.rightMargin = right
        if (bottom != -1) lp.bottomMargin = bottom
        view.layoutParams = lp
    }

    @JvmStatic
    fun setLayoutManager(recyclerView: RecyclerView?, layoutManager: RecyclerView.LayoutManager) {
        recyclerView?.layoutManager = layoutManager
    }
}
