/*
 * Shows a bottom-anchored list dialog with a volume slider and turns a checked list position into
 * speed settings. The slider starts from the saved VOLUME_SET fraction. A checked index is saved,
 * mapped to a speech step and a speed percent, written to preferences, and sent to the playback
 * service as a speed_change action. The controller chain must hold: controller.target is an
 * ItemHolderBinding whose target is a PlayLayout, and that PlayLayout's clickListener is another
 * binding whose target is the PlayerDialog.
 */
package com.zalratec.belrirel.dialog

import android.content.Context
import android.content.SharedPreferences
import android.util.Pair
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSeekBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.ItemHolderBinding
import app.ui.checks.CheckListener
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.TingShuApp
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearutil.PrefsHelper
import com.zalratec.belrirel.hearing.TtsEngineType
import com.zalratec.belrirel.hearing.TtsPlaybackManager
import com.zalratec.belrirel.page.setting.PlayLayout
import com.zalratec.belrirel.utils.CallbackAdapter
import app.ui.listener.DispatchClickListener

class MusicListDialog(context: Context?) : BottomDialog(context), CheckListener {
    lateinit var recyclerView: RecyclerView
    lateinit var titleView: TextView
    var controller: CallbackAdapter? = null
    lateinit var voiceLayout: View
    lateinit var volumeSeekBar: AppCompatSeekBar

    override fun initView(view: View?) {
        recyclerView = view!!.findViewById(R.id.recycler)!!
        recyclerView.setLayoutManager(LinearLayoutManager(context))
        titleView = view.findViewById(butterknife.R.id.title)!!
        val closeView = view.findViewById<TextView>(R.id.tvclose)!!
        closeView.setOnClickListener(DispatchClickListener(this, 19))
        voiceLayout = view.findViewById(R.id.voiceLayout)!!
        volumeSeekBar = view.findViewById(R.id.volumeProgress)!!
        volumeSeekBar.setMax(100)
        // The stored volume is a fraction scaled to the 0..100 seek range and truncated, so the
        // default 0.1 shows as 10 and 0.555 shows as 55.
        volumeSeekBar.setProgress(((PrefsHelper.getInstance(TingShuApp.instance).prefs as SharedPreferences).getFloat(
            "VOLUME_SET", 0.1f) * 100).toInt())
        volumeSeekBar.setOnSeekBarChangeListener(VolumeSeekListener(1))
    }

    override fun applyWindowStyle() {
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.getAttributes().windowAnimations = R.style.BottomDialogAnimation
            it.setBackgroundDrawableResource(R.drawable.dialoghalf)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_list_bgmusic
    }

    override fun onItemChecked(index: Int) {
        // Without a controller, a check does nothing, not even saving the index.
        if (controller != null) {
            val binding = (controller as CallbackAdapter).target as ItemHolderBinding
            // The raw index is saved before mapping, so an index outside 0..14 is still stored as
            // chosen.
            PrefsHelper.getInstance(TingShuApp.instance).putInt("SELECT_SPEED", index)
            val playLayout = binding.target as PlayLayout
            // speech speed step and play speed percent for the selected option
            var speed = Pair(5, 50)
            // Each step adds 1 to the first value and 5 to the second, so index 6 gives (7, 60).
            // Indices outside 0..14 fall back to the middle pair (5, 50), the same as index 4.
            when (index) {
                0 -> speed = Pair(1, 30)
                1 -> speed = Pair(2, 35)
                2 -> speed = Pair(3, 40)
                3 -> speed = Pair(4, 45)
                4 -> speed = Pair(5, 50)
                5 -> speed = Pair(6, 55)
                6 -> speed = Pair(7, 60)
                7 -> speed = Pair(8, 65)
                8 -> speed = Pair(9, 70)
                9 -> speed = Pair(10, 75)
                10 -> speed = Pair(11, 80)
                11 -> speed = Pair(12, 85)
                12 -> speed = Pair(13, 90)
                13 -> speed = Pair(14, 95)
                14 -> speed = Pair(15, 100)
            }
            // The first value is stored as an Int and the second as a String, so index 6 writes
            // TTSSPEED 7 and PLAY_SPEED "60".
            PrefsHelper.getInstance(TingShuApp.instance).putInt("TTSSPEED", speed.first as Int)
            PrefsHelper.getInstance(TingShuApp.instance).putString("PLAY_SPEED", speed.second.toString())
            (if (TtsPlaybackManager.detectEngineType() == TtsEngineType.AAR) speed.second else speed.first)
            speed.first.toString()
            speed.second.toString()
            val target = (playLayout.clickListener as ItemHolderBinding).target as PlayerDialog
            // The play button is put into its loading state before the service is told about the
            // change.
            target.playLayout.setPlayBtnLoding()
            HearServiceLauncher.sendAction(target.context, "speed_change")
            kotlin.collections.n_2.v("audio_play_edit", "speed", index.toString())
        }
    }
}
