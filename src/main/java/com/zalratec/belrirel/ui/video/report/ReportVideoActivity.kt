/*
 * Shows a form for reporting a video: the user picks one reason from a list loaded through
 * VideoApiRepository and types a description, and ReportClickListener submits both. The ids, title
 * and adapter come lazily from ReportVideoSupplier, and selectedReport, submitting and binding are
 * public so the listeners can share state with the screen. updateSubmitButton marks the send
 * button selected only when a reason and non-blank text are both present.
 */
package com.zalratec.belrirel.ui.video.report

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import listener.FeedbackNormaTextWatcher
import com.listenxs.txsplayer.R
import com.zalratec.belrirel.base.BaseActivityVer2
import com.zalratec.belrirel.beans.feedback.FeedbackReport
import com.zalratec.belrirel.databinding.ActivityReportDramaBinding
import com.zalratec.belrirel.fcm.MultiCallback
import com.zalratec.belrirel.utils.ToastUtils
import com.zalratec.belrirel.video.VideoApiRepository
import kotlinx.coroutines.launch

class ReportVideoActivity : BaseActivityVer2() {
    val videoId: String by lazy { ReportVideoSupplier(this, 0).invoke() as String }
    val sourceId: String by lazy { ReportVideoSupplier(this, 1).invoke() as String }
    val videoTitle: String by lazy { ReportVideoSupplier(this, 2).invoke() as String }

    val feedbackAdapter: ReportVideoAdapter by lazy { ReportVideoSupplier(this, 3).invoke() as ReportVideoAdapter }
    var selectedReport: FeedbackReport? = null
    var submitting = false
    lateinit var binding: ActivityReportDramaBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        this.enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        binding = ActivityReportDramaBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.back.setOnClickListener(ReportClickListener(this, 1));

        binding.recyclerFeedback.layoutManager = LinearLayoutManager(this)
        binding.recyclerFeedback.adapter = feedbackAdapter

        binding.tvCurrBook.text = "${getString(R.string.problem_video, com.facebook.appevents.cloudbridge.c_2.g(videoTitle))}"
        binding.editFeedback.addTextChangedListener(FeedbackNormaTextWatcher(this, 2));
        // DEFAULT_INDEX is 0, the action ReportClickListener treats as submit, while the back
        // button above passes 1 to close.
        binding.tvSendFeedback.setOnClickListener(ReportClickListener(this, DEFAULT_INDEX));
        updateSubmitButton()

        // A blank video id closes the screen before the options request starts.
        if (videoId.isBlank()) {
            finish()
            return
        }

        lifecycleScope.launch {
            val result = VideoApiRepository.loadFeedbackOptions()
            if (result.isSuccess) {
                // On failure the list stays empty and a network error toast is shown.
                feedbackAdapter.update(result.getOrDefault(emptyList()))
            } else {
                ToastUtils.showToastRes(R.string.networkerror)
            }
        }

        ViewCompat.setOnApplyWindowInsetsListener(binding.root, MultiCallback(3))

    }

    fun updateSubmitButton() {
        // Text is not trimmed here, but isNotBlank already treats whitespace-only input as empty,
        // matching ReportClickListener's checks.
        val ready = selectedReport != null && binding.editFeedback.text?.toString()?.isNotBlank() == true
        binding.tvSendFeedback.isSelected = ready
    }

    companion object {
        const val DEFAULT_INDEX = 0

    }
}
