package com.zalratec.belrirel.utils

import android.app.Activity
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.fcm.MultiCallback

/**
 * 沉浸式状态栏 / 导航栏的 insets 处理
 */
object WindowInsetsUtils {

    /** 首次调用时记录视图 padding 并缓存到 tag 中，之后总是返回初始值 */
    @JvmStatic
    fun getInitialPadding(v: View): InitialPadding {
        val cached = v.getTag(R.id.tag_initial_padding) as? InitialPadding
        if (cached != null) return cached
        val padding = InitialPadding(v.paddingLeft, v.paddingTop, v.paddingRight, v.paddingBottom)
        v.setTag(R.id.tag_initial_padding, padding)
        return padding
    }

    /** 首次调用时记录布局高度，之后总是返回初始值 */
    @JvmStatic
    fun getInitialHeight(v: View): Int {
        val cached = v.getTag(R.id.tag_initial_height) as? Int
        if (cached != null) return cached
        val height = v.layoutParams?.height ?: 0
        v.setTag(R.id.tag_initial_height, height)
        return height
    }

    /** 状态栏占位视图：高度设为状态栏高度 */
    @JvmStatic
    fun applyWindowInsets(statusBarView: View?) {
        if (statusBarView == null) return
        ViewCompat.setOnApplyWindowInsetsListener(statusBarView, MultiCallback(6))
        requestInsetsWhenAttached(statusBarView)
    }

    /** 根布局：左右和底部叠加系统栏 insets，applyTop 为 true 时顶部也叠加 */
    @JvmStatic
    fun applyWindowInsetsConditional(root: View?, applyTop: Boolean) {
        if (root == null) return
        ViewCompat.setOnApplyWindowInsetsListener(root, WindowInsetsPaddingListener(applyTop, true))
        requestInsetsWhenAttached(root)
    }

    @JvmStatic
    fun applyInsets(root: View?, applyTop: Boolean) {
        applyWindowInsetsConditional(root, applyTop)
    }

    @JvmStatic
    fun requestApplyInsets(view: View?) {
        if (view == null) return
        ViewCompat.requestApplyInsets(view)
    }

    /** 已附着到窗口时立即请求 insets，否则等附着后再请求 */
    @JvmStatic
    fun requestInsetsWhenAttached(view: View?) {
        if (view == null) return
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) {
                }
            })
        }
    }

    /** 内容延伸到系统栏下，设置系统栏颜色与图标深浅 */
    @JvmStatic
    fun setupSystemBars(
        activity: Activity,
        lightStatusBar: Boolean,
        lightNavigationBar: Boolean,
        statusBarColor: Int,
        navigationBarColor: Int
    ) {
        val window = activity.window
        WindowCompat.setDecorFitsSystemWindows(window, false)
        window.statusBarColor = statusBarColor
        window.navigationBarColor = navigationBarColor
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = lightStatusBar
        controller.isAppearanceLightNavigationBars = lightNavigationBar
    }
}
