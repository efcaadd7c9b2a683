package app.ui.listeners;

import app.belrirel.misc.LeibieBookPresenter;
import app.belrirel.misc.TagBooksPresenter;
import app.belrirel.misc.Task2;

import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.accessibility.AccessibilityViewCommand;
import androidx.core.view.inputmethod.InputConnectionCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;
import androidx.media3.common.TrackGroup;
import androidx.media3.common.util.Consumer;
import androidx.media3.common.util.ParsableByteArray;
import androidx.media3.container.ReorderingBufferQueue;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import androidx.media3.exoplayer.trackselection.RandomTrackSelection;
import androidx.media3.exoplayer.trackselection.TrackSelectionUtil;
import androidx.media3.extractor.BinarySearchSeeker;
import androidx.media3.extractor.FlacStreamMetadata;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.SubtitleExtractor;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.material.carousel.MaskableFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.ConstructorConstructor;
import com.google.gson.internal.ObjectConstructor;
import com.iflytek.cloud.InitListener;
import com.listenxs.txsplayer.R;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.dialog.OnItemSelectListener;
import com.zalratec.belrirel.dialog.RatingDialog;
import com.zalratec.belrirel.dialog.SettingPanelController;
import com.zalratec.belrirel.hearing.HearingEvent;
import com.zalratec.belrirel.hearing.TtsVoicePlayer;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.tradplus.ads.open.TradPlusSdk;
import com.vungle.ads.internal.ui.view.b_2;

import action.ActionCallback;
import app.reader.adsupport.TaskHolder;
import app.functional.ObjectConsumer;
import ads.interstitial.InterstitialAdManager;
import kotlin.collections.n_2;
import loadmore.LoadMoreListener;
import player.PlayerControl;
import refreshlayout.RefreshContainer;

import java.lang.reflect.Constructor;
import java.util.List;

/**
 * Shared callback class: each interface method casts target according to kind, so an instance only
 * works for the interface and kind it was built for.
 */
public final class CallbackDispatcher implements b_2, InputConnectionCompat.OnCommitContentListener,
        DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer, Consumer, LoadMoreListener,
        OnCompleteListener, Task2, SynchronizationGuard.CriticalSection, AccessibilityViewCommand,
        MaterialShapeDrawable.OnCornerSizeChangeListener, CanvasCompat.CanvasOperation, ObjectConstructor,
        com.mbridge.msdk.config.activity.backdispatcher.b_2, TradPlusSdk.TradPlusInitListener, ActionCallback,
        OnItemSelectListener, OnSuccessListener, ObjectConsumer, InitListener {
    public final int kind;

    public final Object target;

    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore(RefreshContainer refe) {
        switch (kind) {
            case 8: {
                LeiBieBookActivity activity = (LeiBieBookActivity) target;
                LeibieBookPresenter presenter = (LeibieBookPresenter) activity.presenter;
                // Load-more passes the activity's current start offset and true as the append
                // flag, so the activity must move start forward as pages arrive.
                int start = activity.start;
                presenter.loadCategoryBooks(activity.major, activity.gender, activity.minor, true, start,
                        activity.sortType, activity.statusType);
                break;
            }
            // Any kind except 8 is treated as the tag screen.
            default: {
                TagActivity activity = (TagActivity) target;
                TagBooksPresenter presenter = (TagBooksPresenter) activity.presenter;
                int start = activity.start;
                String tagName = activity.tagName;
                String gender = activity.gender;
                presenter.loadTagBooks(tagName, start, activity.sortType, activity.statusType, true, gender);
                break;
            }
        }
    }

    @Override
    public void a() {
        VCCpt.g((VCCpt) target);
    }

    @Override
    public void accept(Object input) {
        switch (kind) {
            case 6:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) input);
                return;
            case 27:
                ((HearingEvent) target).invoke(input);
                return;
            case 7:
                ((ImmutableList.Builder) target).add((CuesWithTiming) input);
                return;
        }
        ((androidx.core.animation.a_2) target).invoke(input);
    }

    @Override
    public void onFinish() {
        TaskHolder keRegister = (TaskHolder) target;
        TingShuActivity act = (TingShuActivity) keRegister.activity;
        act.finish();
    }

    public void applyRating(float star) {
        RatingDialog rate = (RatingDialog) target;
        rate.submitted = true;
        rate.scoreText.setBackgroundResource(R.drawable.save_button);
        rate.scoreText.setTextColor(rate.getContext().getResources().getColor(R.color.white));
        // 8 is View.GONE.
        rate.smallFinishIcon.setVisibility(8);
        // Only an exact 5.0 rating gets the rate-us text; every other score gets the feedback
        // text. Both paths log the score first.
        if (star == 5.0f) {
            String ratef = String.valueOf(star);
            n_2.v("pop_good_click", "score", ratef);
            rate.scoreText.setText(R.string.dialog_giverate);
            return ;
        }
        String ratef = String.valueOf(star);
        n_2.v("pop_good_click", "score", ratef);
        rate.scoreText.setText(R.string.dialog_feedback);
    }

    @Override
    public Object construct() {
        switch (kind) {
            case 20:
                return ConstructorConstructor.s((Constructor) target);
            default:
                return ConstructorConstructor.e((Class) target);
        }
    }

    @Override
    public void consume(long timeUs, ParsableByteArray sampleData) {
        FragmentedMp4Extractor.c((FragmentedMp4Extractor) target, timeUs, sampleData);
    }

    @Override
    public List create(int rendererIndex, TrackGroup group, int[] form) {
        return DefaultTrackSelector.b((DefaultTrackSelector.Parameters) target, rendererIndex, group, form);
    }

    @Override
    public ExoTrackSelection createAdaptiveTrackSelection(ExoTrackSelection.Definition definition) {
        return RandomTrackSelection.Factory.a((RandomTrackSelection.Factory) target, definition);
    }

    @Override
    public Object execute() {
        switch (kind) {
            case 12:
                return ((EventStore) target).cleanUp();
            case 13:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            case 14:
                return Uploader.c((Uploader) target);
            default:
                return WorkInitializer.a((WorkInitializer) target);
        }
    }

    @Override
    public void onComplete(Task request) {
        MainActivity mainAct = (MainActivity) target;
        if (request.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) request.getResult();
            Task<Void> flow = mainAct.reviewManager.launchReviewFlow(mainAct, result);
            // This isSuccessful call discards its result and has no effect.
            request.isSuccessful();
            flow.addOnCompleteListener(new androidx.privacysandbox.ads.adservices.measurement.a_2(9));

        } else {
            Throwable error = request.getException();
            // A failure that is not a ReviewException fails the cast, so the log falls back to the
            // exception message; a null exception throws again inside the catch.
            try {
                ReviewException error_d = (ReviewException) error;
                String errorType = "fail_" + error_d.getErrorCode();
                n_2.v("pop_good_result", "type", errorType);
            } catch (Exception e4) {
                String errorType = "fail_" + error.getMessage();
                n_2.v("pop_good_result", "type", errorType);
            }
        }
    }

    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        return InputConnectionCompat.a((View) target, contentInfo, flags, opts);
    }

    @Override
    public void onCornerSizeChange(float cornerSize) {
        MaterialButton.b((MaterialButton) target, cornerSize);
    }

    @Override
    public void a(float progress, float x) {
        com.vungle.ads.internal.ui.view.n_2.a((com.vungle.ads.internal.ui.view.n_2) target, progress, x);
    }

    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        return BottomSheetDragHandleView.a((BottomSheetDragHandleView) target, view, args);
    }

    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 18:
                MaskableFrameLayout.b((MaskableFrameLayout) target, canvas);
                break;
            default:
                NavigationView.a((NavigationView) target, canvas);
                break;
        }
        return;
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public void onSelect(int index) {
        SettingPanelController controller = (SettingPanelController) target;
        // Menu positions map onto selection values out of order: 0→3, 1→0, 2→2, 3→1. Other indexes
        // leave the popup open.
        switch (index) {
            case 0:
                controller.setSelection(3);
                controller.popupWindow.dismiss();
                break;
            case 1:
                controller.setSelection(0);
                controller.popupWindow.dismiss();
                break;
            case 2:
                controller.setSelection(2);
                controller.popupWindow.dismiss();
                break;
            case 3:
                controller.setSelection(1);
                controller.popupWindow.dismiss();
                break;
        }
    }

    @Override
    public void onInitSuccess() {
        TingShuApp app = (TingShuApp) target;
        SettingsPrefs.initialize();
        // The interstitial is preloaded only on the first successful init; the flag set afterwards
        // keeps later inits from loading it again.
        if (!((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs)
                .getBoolean("TradPlusInited", false)) {
            InterstitialAdManager.getInstance().loadInterstitial(app);
        }
        PrefsHelper.getInstance(TingShuApp.instance).putBoolean("TradPlusInited", true);
    }

    @Override
    public void onSuccess(Object result) {
        ((androidx.core.animation.a_2) target).invoke(result);
    }

    @Override
    public void onInit(int status) {
        TtsVoicePlayer player = (TtsVoicePlayer) target;
        // Status 0 means success; any other code is sent to the progress listener as "xf_code:"
        // plus the code, and is dropped when no listener is attached.
        if (status != 0) {
            PlayerControl controller = player.progressListener;
            if (controller == null) {
                return;
            }
            controller.onError("xf_code:" + status, true);
        }
    }
}
