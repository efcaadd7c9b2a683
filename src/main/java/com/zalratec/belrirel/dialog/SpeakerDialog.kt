/*
 * Shows a bottom sheet with three horizontal voice rows: preset online voices, x4 online voices
 * and legacy offline voices, each fed by its own SpeakerAdapter. show() starts a coroutine in a
 * fresh main-thread scope through SpeakerDialogStartCollectClosure and rebuilds every row, and
 * dismiss() cancels that scope. Selecting a voice stores its id, rebuilds the rows so the
 * highlight follows, and, through the PlayLayout binding, switches the player's voice and reports
 * the change with n_2.w. Offline rows take their status from the offline pack manager's v1 and v2
 * states, converted by mapStatusToPair.
 */
package com.zalratec.belrirel.dialog

import kotlin.collections.n_2
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import voice.VoiceConfig
import app.proxy.StringResUtil
import app.ui.listener.DispatchClickListener
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.adapter.SpeakerAdapter
import com.zalratec.belrirel.beans.SpeakerItem
import com.zalratec.belrirel.beans.SpeakerItemStatus
import com.zalratec.belrirel.beans.SpeakerKind
import com.zalratec.belrirel.hearing.HearServiceLauncher
import com.zalratec.belrirel.hearing.DoneState
import com.zalratec.belrirel.hearing.DownloadingState
import com.zalratec.belrirel.hearing.IdleState
import com.zalratec.belrirel.hearing.OfflinePackError
import com.zalratec.belrirel.hearing.OfflinePackState
import com.zalratec.belrirel.hearing.OfflinePackType
import com.zalratec.belrirel.hearing.OfflineVoiceNames
import com.zalratec.belrirel.hearing.PlayerDialog
import com.zalratec.belrirel.hearing.Ready
import com.zalratec.belrirel.hearing.TtsOfflinePackManager
import com.zalratec.belrirel.hearing.VoiceCatalog
import com.zalratec.belrirel.hearing.VoiceUtilsKt
import com.zalratec.belrirel.hearutil.HearManager
import com.zalratec.belrirel.page.setting.PlayLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

class SpeakerDialog(context: Context) : BottomDialog(context) {

    private lateinit var onlineAarList: RecyclerView
    private lateinit var onlineXfList: RecyclerView
    private lateinit var offlineList: RecyclerView
    private lateinit var tips: TextView
    private lateinit var tvClose: TextView

    private lateinit var onlineAarAdapter: SpeakerAdapter
    private lateinit var onlineXfAdapter: SpeakerAdapter
    private lateinit var offlineAdapter: SpeakerAdapter

    val hearManager = TtsOfflinePackManager.getInstance(context.applicationContext)
    val hearConfig = HearManager.getInstance()

    var binding: PlayLayout? = null


    /**
     * Each row build marks the item whose id equals this as selected, and updateTips picks its
     * text from it.
     */
    var selectedId: String = ""

    /**
     * The scope and its job exist only between show() and dismiss() and are rebuilt on every
     * show().
     */
    private var collectScope: CoroutineScope? = null

    private var collectJob: Job? = null

    /**
     * Each findViewById is forced non-null, so a layout missing any of these ids throws here.
     */
    override fun initView(findView: View) {
        tips = findView.findViewById(R.id.tips)!!
        onlineAarList = findView.findViewById(R.id.onlineAARList)!!
        onlineXfList = findView.findViewById(R.id.onlineXFList)!!
        offlineList = findView.findViewById(R.id.offlineSpeakerList)!!
        tvClose = findView.findViewById(R.id.tvclose)!!

        onlineAarList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        onlineXfList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        offlineList.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        // Only the offline adapter gets true, and the index 0, 1 or 2 tells the shared click
        // handler which row was tapped.
        onlineAarAdapter = SpeakerAdapter(context, false, SpeakerItemClickHandler(this, 0))
        onlineXfAdapter = SpeakerAdapter(context, false, SpeakerItemClickHandler(this, 1))
        offlineAdapter = SpeakerAdapter(context, true, SpeakerItemClickHandler(this, 2))

        onlineAarList.adapter = onlineAarAdapter
        onlineXfList.adapter = onlineXfAdapter
        offlineList.adapter = offlineAdapter

        tvClose.setOnClickListener(DispatchClickListener(this, 23))
    }

    override fun getLayoutId(): Int = R.layout.dialog_speaker

    override fun applyWindowStyle() {
        window?.apply {
            setGravity(Gravity.BOTTOM)
            attributes.windowAnimations = R.style.BottomDialogAnimation
            setBackgroundDrawableResource(R.drawable.dialoghalf)
            setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        }
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }

    override fun dismiss() {
        // The job and scope are cancelled before the window closes, so the collector stops with
        // the dialog.
        collectJob?.cancel()
        collectJob = null
        collectScope?.cancel()
        collectScope = null
        super.dismiss()
    }

    override fun show() {
        super.show()
        // Any earlier scope is cancelled first, so calling show() twice without dismiss() leaves
        // one collector running, not two.
        collectJob?.cancel()
        collectJob = null
        collectScope?.cancel()
        collectScope = null
        // SupervisorJob keeps a failing child from cancelling the scope, and Main.immediate runs
        // the block at once when already on the main thread.
        val scope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())
        collectScope = scope
        collectJob = scope.launch(block = SpeakerDialogStartCollectClosure(this))

        refreshLists()
    }

    private fun refreshLists() {
        updateTips()

        // Online voices are always listed as READY with progress 0, so no download state applies
        // to them.
        val aarList = VoiceCatalog.presetVoices.map { v ->
            SpeakerItem(v.id, context.getString(v.titleRes), v.iconRes, SpeakerKind.ONLINE_AAR,
                SpeakerItemStatus.READY, 0, v.id == selectedId)
        }
        onlineAarAdapter.submitList(aarList)


        val xfList = VoiceCatalog.x4Voices.map { v ->
            SpeakerItem(v.id, context.getString(v.titleRes), v.iconRes, SpeakerKind.ONLINE_XF,
                SpeakerItemStatus.READY, 0, v.id == selectedId)
        }
        onlineXfAdapter.submitList(xfList)
        refreshOfflineList()
    }


    /**
     * Reads a snapshot of both pack states, so the list only changes when this is called again.
     * Example: female1 not ready while v2State is a DownloadingState with progress 40 gives
     * DOWNLOADING with 40.
     */
    fun refreshOfflineList() {

        val v1State = hearManager.v1State.value
        val v2State = hearManager.v2State.value

        val items = VoiceCatalog.legacyVoices.map { v ->

            val id = v.id
            // male2 and female1 are checked against the AAR_V2 pack and qianxue and chaoge against
            // XF_V1, and every other id gets no pack type.
            val typeToCheck = when (id) {
                OfflineVoiceNames.male2OfflineModel, OfflineVoiceNames.female1OfflineModel -> OfflinePackType.AAR_V2
                "qianxue", "chaoge" -> OfflinePackType.XF_V1
                else -> null
            }

            val (status, progress) = when (id) {
                OfflineVoiceNames.male1OfflineModel, OfflineVoiceNames.male2OfflineModel, OfflineVoiceNames.female1OfflineModel ->
                    if (hearManager.isAarVoiceReady(id)) {
                        SpeakerItemStatus.READY to 0
                    } else if (id == OfflineVoiceNames.male1OfflineModel) {
                        SpeakerItemStatus.ERROR to 0
                    } else {
                        mapStatusToPair(v2State)
                    }
                "qianxue", "chaoge" -> if (hearManager.isXfVoiceReady(id)) SpeakerItemStatus.READY to 0 else mapStatusToPair(v1State)
                else -> SpeakerItemStatus.READY to 0
            }

            SpeakerItem(
                id,
                context.getString(v.titleRes),
                v.iconRes,
                SpeakerKind.OFFLINE,
                status,
                progress,
                v.id == selectedId,
                typeToCheck
            )
        }
        offlineAdapter.submitList(items)
    }

    /**
     * Nothing beyond the row refresh happens without a binding, and the event is reported even
     * when the book is finished and the voice is not switched.
     */
    fun selectSpeaker(item: SpeakerItem) {
        selectedId = item.id
        refreshLists()
        val callback = binding
        if (callback != null) {
            val id = item.id
            val listener = callback.clickListener
            if (listener != null) {
                // The click listener's target must be a PlayerDialog, or this cast throws.
                val dialog = listener.target as PlayerDialog
                if (!dialog.hearHelper.bookReadFinish) {
                    dialog.playLayout.setPlayBtnLoding()
                    VoiceConfig.setVoiceId(id)
                    val isKnown = VoiceCatalog.isKnownVoice(id)
                    dialog.hearHelper.voiceMatched = isKnown
                    // The plain flag and its observable state get the same value, so readers of
                    // either agree.
                    dialog.hearHelper.voiceMatchedState.value = isKnown
                    HearServiceLauncher.sendAction(dialog.context, "pronunciation_change")
                }
            }
            val sdk = PlayLayout.resolveSdkType(id)
            // look the voice up in the preset, then the x4, then the legacy catalog
            val voice = VoiceCatalog.presetVoices.firstOrNull { it.id == id }
                ?: VoiceCatalog.x4Voices.firstOrNull { it.id == id }
                ?: VoiceCatalog.legacyVoices.firstOrNull { it.id == id }
            // An id found in no catalog yields an empty name, which then gets no prefix.
            var sound = if (voice != null) StringResUtil.getString(voice.titleRes) else ""
            if (sound.isNotEmpty()) {
                // The first prefix is used for voices that are neither preset nor x4, the second
                // otherwise, joined to the name with an underscore.
                sound = (if (!VoiceUtilsKt.isPresetVoice(id) && !VoiceUtilsKt.isX4Voice(id)) "\u79bb\u7ebf" else "\u5728\u7ebf") + "_" + sound
            }
            n_2.w("audio_play_edit", "sdk", sdk, "sound", sound)
        }
    }


    /**
     * Offline or legacy voices win first; a known voice while nothing is playing comes next; every
     * other case, including an id that matches no catalog, falls to the online tip.
     */
    fun updateTips() {
        val id = selectedId
        val isOffline = VoiceUtilsKt.isOfflineVoice(id) || VoiceUtilsKt.isLegacyVoice(id)
        if (isOffline) {
            tips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.blue, 0, 0, 0)
            tips.text = context.getString(R.string.str_play_offline_audio)
        } else if (VoiceCatalog.isKnownVoice(selectedId) && !hearConfig.isPlayingFlow.value) {
            tips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.yellow, 0, 0, 0)
            tips.text = context.getString(R.string.str_match_offline_audio)
        } else {
            tips.setCompoundDrawablesWithIntrinsicBounds(R.drawable.green, 0, 0, 0)
            tips.text = context.getString(R.string.str_play_online_audio)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun mapStatusToPair(state: OfflinePackState): Pair<SpeakerItemStatus, Int> = when (state) {
            IdleState -> SpeakerItemStatus.NEED_DOWNLOAD to 0
            is DownloadingState -> SpeakerItemStatus.DOWNLOADING to state.progress
            Ready -> SpeakerItemStatus.UNZIPPING to 100
            DoneState -> SpeakerItemStatus.READY to 0
            is OfflinePackError -> SpeakerItemStatus.ERROR to 0
            else -> SpeakerItemStatus.NEED_DOWNLOAD to 0
        }
    }
}
