/*
 * Adds doOnPageSelected to ViewPager2 and ViewPager, registering a callback that forwards only
 * selected page positions to the block. Each returns the registered object so the caller can
 * unregister it later, and every call adds one more callback.
 */
package com.zalratec.belrirel.utils

import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

fun ViewPager2.doOnPageSelected(block: (Int) -> Unit): ViewPager2.OnPageChangeCallback {
	val doOnPageSelectedCallback = object : ViewPager2.OnPageChangeCallback() {
		override fun onPageSelected(position: Int) {
			block(position)
		}
	}
	registerOnPageChangeCallback(doOnPageSelectedCallback)
	return doOnPageSelectedCallback
}

fun ViewPager.doOnPageSelected(block: (Int) -> Unit): ViewPager.OnPageChangeListener {
	val doOnPageSelectedCallback = object : ViewPager.OnPageChangeListener {
		// ViewPager's listener is an interface, so the two unused callbacks need empty bodies.
		override fun onPageScrollStateChanged(state: Int) {}

		override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

		override fun onPageSelected(position: Int) {
			block(position)
		}
	}
	addOnPageChangeListener(doOnPageSelectedCallback)
	return doOnPageSelectedCallback
}
