/*
 * Pads a view by its starting padding from WindowInsetsUtils.getInitialPadding plus the system bar
 * insets, always on the left and right and on the top or bottom only when the matching flag is
 * set. Because it starts from the initial padding, repeated dispatches don't stack: a top padding
 * of 8 with a 24 px status bar stays at 32.
 */
package com.zalratec.belrirel.utils

import android.view.View
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowInsetsCompat

class WindowInsetsPaddingListener(
	@JvmField val applyTop: Boolean,
	@JvmField val applyBottom: Boolean
) : OnApplyWindowInsetsListener {
	override fun onApplyWindowInsets(
		v: View,
		insets: WindowInsetsCompat
	): WindowInsetsCompat {
		
		// 获取系统栏的 insets
		val systemBarInsets = insets.getInsetsIgnoringVisibility(
			WindowInsetsCompat.Type.systemBars()
		)
		
		val initialPadding = WindowInsetsUtils.getInitialPadding(v)
		
		// 应用 padding：保持 view 原有 padding 的基础上，叠加 insets
		v.setPadding(
			initialPadding.paddingLeft + systemBarInsets.left,
			initialPadding.paddingTop + if (applyTop) systemBarInsets.top else 0,
			initialPadding.paddingRight + systemBarInsets.right,
			initialPadding.paddingBottom + if (applyBottom) systemBarInsets.bottom else 0
		)
		
		// 不消费 insets，让其他 view 也收到
		return insets
	}

}
