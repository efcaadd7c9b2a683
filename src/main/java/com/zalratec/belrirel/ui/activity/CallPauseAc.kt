/*
 * Settings screen with one switch for a call-pause option, kept in PrefsHelper under the
 * "CallPause091202" key. Turning the switch on needs READ_PHONE_STATE. If the permission is
 * missing, the screen asks for it. After a denial that cannot be asked again, it opens the app's
 * system settings page. refreshSwitchState is the one place that reconciles the permission, the
 * stored preference, the switch icon and click tracking. It runs at startup, after each tap, after
 * a permission result, and on resume. The pausedForCall and awaitingPermission flags make sure the
 * resume check runs only after a permission or settings detour.
 */
package com.zalratec.belrirel.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.base.BaseActivity
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearutil.SettingsPrefs
import com.zalratec.belrirel.utils.AppUtils
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.utils.WindowInsetsUtils
import presenter.BasePresenter

class CallPauseAc : BaseActivity<BasePresenter<*>>() {


    lateinit var backView: ImageView
    lateinit var switchView: ImageView


    /**
     * Holds what the switch currently shows. The click handler reads it to decide whether a tap
     * turns the option off or tries to turn it on.
     */
    var callPreOpen = false

    override fun getLayoutId(): Int {
        return R.layout.activity_call_pause
    }

    override fun initData() {


    }

    var pausedForCall = false
    var awaitingPermission = false
    /**
     * Any pause sets this flag, including leaving for the system permission or settings screen, so
     * the next resume re-checks the permission when a permission request is pending.
     */
    override fun onPause() {
        super.onPause()
        pausedForCall = true
    }

    override fun initView() {
        backView = findViewById(R.id.back)
        switchView = findViewById(R.id.iv_switch)

        // Initial render writes nothing and logs nothing. The switch shows on only if the
        // permission is held and SettingsPrefs reports the option as on.
        refreshSwitchState(false, false)

        backView.setOnClickListener { finish() }
        switchView.setOnClickListener {
            if (callPreOpen) {
                // Turning off needs no permission. The false value is written first, so the
                // refresh below reads it back and shows the switch as off.
                PrefsHelper.getInstance(TingShuApp.context).putBoolean("CallPause091202", false)
                refreshSwitchState(false, false)
            } else {
                if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.READ_PHONE_STATE
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Permission is already held, so the refresh stores true and logs a "suc"
                    // click in one step.
                    refreshSwitchState(true, true)
                } else {
                    // the result comes back in onRequestPermissionsResult with this request code
                    awaitingPermission = true
                    ActivityCompat.requestPermissions(
                        this,
                        arrayOf(Manifest.permission.READ_PHONE_STATE),
                        13091201
                    )
                }
            }
        }
        // Runs after the initial refresh, so the reported status matches the state just rendered.
        AppUtils.trackEvent("audio_call_stop_show", mapOf("status" to if (callPreOpen) "on" else "off"))


        WindowInsetsUtils.applyWindowInsets(findViewById<View>(R.id.statusbar1))
        WindowInsetsUtils.applyWindowInsetsConditional(findViewById(R.id.root), false)
        val controller = WindowInsetsControllerCompat(window, window.decorView)
        controller.isAppearanceLightStatusBars = true
        controller.isAppearanceLightNavigationBars = true
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // An empty result means the request was interrupted. The forced refresh logs a "fail"
        // click and shows the failure toast if the permission is still missing.
        if (grantResults.isEmpty()) {
            refreshSwitchState(false, true)
        } else {
            when (requestCode) {
                13091201 -> {
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                        // Granted: the preference is stored as on here without logging. The
                        // pending awaitingPermission flag then lets onResume call
                        // refreshSwitchState(true, true), which records the "suc" click.
                        refreshSwitchState(true, false)
                    } else {
                        // A false rationale after a denial means the dialog will not be shown
                        // again, so the user is sent to the app details page. When the rationale
                        // is true nothing happens here. The switch stays off, and onResume later
                        // reports the failure because awaitingPermission is still set.
                        if (!ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.READ_PHONE_STATE
                            )
                        ) {
                            val intent = Intent()
                            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                            val uri: Uri = Uri.fromParts("package", packageName, null)
                            intent.data = uri
                            // Keeps the check pending so that returning from the settings page
                            // re-runs the refresh, and the option turns on if the user granted the
                            // permission there.
                            awaitingPermission = true
                            startActivity(intent)
                        }
                    }
                }
            }
        }

    }

    /**
     * With fromStart true and the permission held, the option is stored as on. With fromStart
     * false, the state is read from SettingsPrefs. forAlog decides whether a click result is
     * logged and, on failure, toasted. Without the permission the preference is never written, so
     * a stored true remains while the switch shows off.
     */
    fun refreshSwitchState(fromStart: Boolean, forAlog: Boolean) {
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.READ_PHONE_STATE
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            if (forAlog) {
                AppUtils.trackEvent("audio_call_stop_click", mapOf("result" to "suc"))
            }
            callPreOpen = if (fromStart) {
                PrefsHelper.getInstance(TingShuApp.context)
                    .putBoolean("CallPause091202", true)
                true
            } else {
                SettingsPrefs.isCallPauseOn()
            }
            if (callPreOpen) {
                switchView.setImageResource(R.mipmap.ic_call_pre_open)
            } else {
                callPreOpen = false
                switchView.setImageResource(R.mipmap.ic_call_pre_close)
            }
        } else {
            callPreOpen = false
            switchView.setImageResource(R.mipmap.ic_call_pre_close)
            if (forAlog) {
                AppUtils.trackEvent("audio_call_stop_click", mapOf("result" to "fail"))
                ToastUtils.showToast(getString(R.string.call_pre_open_fail))
            }
        }
    }

    /**
     * Returning after a pause tries to switch the feature on if the permission is now held. This
     * runs only when the pause came from a permission request or the settings screen.
     */
    override fun onResume() {
        super.onResume()
        if (pausedForCall && awaitingPermission) {
            pausedForCall = false
            awaitingPermission = false
            refreshSwitchState(true, true)
        }
        pausedForCall = false
    }

    /**
     * This screen works without a presenter.
     */
    override fun createPresenter(): BasePresenter<*>? {
        return null
    }
}
