/*
 * Shows a bottom sheet with solve and close actions and holds the state its lifecycle watcher
 * reads: an active flag, the host activity found from the context, a main-looper handler and the
 * pending delayed task. dismiss tears this down in order: it clears the flag, cancels the pending
 * task and unregisters the callback. Only then does it close the window and call
 * onDismissCallback.
 */
package com.zalratec.belrirel.dialog

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.listenxs.txsplayer.R
import com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable
import com.zalratec.belrirel.utils.AppUtils

class PowerSavingDialog(context: Context, val onDismissCallback: () -> Any?) : BottomDialog(context) {

    lateinit var solveView: TextView
    lateinit var closeView: TextView

    var active = false
    /**
     * Resolved once at construction. It is null when the context does not unwrap to an activity,
     * and then dismiss skips unregistering the callback.
     */
    val hostActivity: Activity? = findActivity(context)
    var lifecycleCallback: ActivityLifecycleWatcher? = null
    /**
     * The handler is bound to the main looper, so tasks the watcher posts run on the UI thread.
     */
    val handler = Handler(Looper.getMainLooper())
    var delayedTask: DispatchRunnable? = null

    override fun initView(contentView: View?) {
        if (contentView == null) {
            return
        }
        solveView = contentView.findViewById(R.id.tvSolve)!!
        closeView = contentView.findViewById(R.id.tvclose)!!
        solveView.setOnClickListener(AudioPowerClickListener(this, 0))
        closeView.setOnClickListener(AudioPowerClickListener(this, 1))
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_power_saving_optimization
    }

    override fun applyWindowStyle() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.attributes.windowAnimations = R.style.BottomDialogAnimation
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun show() {
        super.show()
        AppUtils.trackEvent("audio_play_power_show", null)
    }

    override fun dismiss() {
        // The flag is cleared first so that a resume arriving during teardown does not schedule a
        // new task.
        active = false
        if (delayedTask != null) {
            handler.removeCallbacks(delayedTask!!)
        }
        delayedTask = null
        if (hostActivity != null) {
            val application = hostActivity.application
            if (application != null) {
                val callback = lifecycleCallback
                if (callback != null) {
                    application.unregisterActivityLifecycleCallbacks(callback)
                }
                lifecycleCallback = null
            }
        }
        super.dismiss()
        onDismissCallback.invoke()
    }

    companion object {
        fun findActivity(context: Context): Activity? {
            // The Activity case must come before ContextWrapper because every Activity is also a
            // ContextWrapper. Wrappers are unwrapped recursively through baseContext until an
            // activity or a non-wrapper context is reached.
            return when (context) {
                is Activity -> context
                is ContextWrapper -> findActivity(context.baseContext)
                else -> null
            }
        }
    }
}
