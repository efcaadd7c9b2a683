package com.zalratec.belrirel.ui.video.detail

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.video.PlaybackSpeedState

/**
 * Bottom sheet listing the playback speeds; the current one is shown selected and a tap hands the
 * chosen speed to onSpeedSelected.
 */
class SpeedDialog(
    context: Context,
    private val speed: Float,
    body: (Any?) -> Unit,
) : AppCompatDialog(context, R.style.BottomDialog) {

    @JvmField
    val onSpeedSelected: (Any?) -> Unit = body

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_speed)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        findViewById<ImageView>(R.id.close)?.setOnClickListener(DialogDismissListener(this, 1))
        val list = findViewById<LinearLayout>(R.id.speed_list) ?: return
        PlaybackSpeedState.supportedSpeeds.forEach { option ->
            val item = layoutInflater.inflate(R.layout.item_speed, list, false) as TextView
            item.text = if (option % 1f == 0f) "%.1fx".format(option) else "%.2fx".format(option)
            item.isSelected = option == speed
            item.setOnClickListener(SpeedSelectClickListener(this, option))
            list.addView(item)
        }
    }
}
