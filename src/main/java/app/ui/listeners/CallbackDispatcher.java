/*
 * A single class implements many unrelated callback interfaces, so each call site builds one with
 * a target and a kind and registers it where that callback is needed. onLoadMore, accept,
 * construct, execute and run switch on kind to choose the target's type. The other methods ignore
 * kind and cast target directly, so a dispatcher built with the wrong target fails with
 * ClassCastException when called. The callbacks cover list paging, the rating dialog and review
 * flow, reader page modes, ad and speech engine start-up, and media and Gson hooks.
 */
package app.ui.listeners;

import app.belrirel.misc.LeibieBookPresenter;
import app.belrirel.misc.TagBooksPresenter;

import android.content.ClipData;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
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

import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer;
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.canvas.CanvasCompat;
import com.google.android.play.core.review.ReviewException;
import com.google.android.play.core.review.ReviewInfo;
import com.google.common.collect.ImmutableList;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.iflytek.cloud.InitListener;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.dialog.OnItemSelectListener;
import com.zalratec.belrirel.dialog.RatingDialog;
import com.zalratec.belrirel.dialog.SettingPanelController;
import com.zalratec.belrirel.hearing.TtsVoicePlayer;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.ui.activity.TagActivity;
import com.zalratec.belrirel.ui.activity.TingShuActivity;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tradplus.ads.open.TradPlusSdk;
import com.vungle.ads.internal.ui.view.b_2;

import action.ActionCallback;
import app.reader.adsupport.AdCallbackHandler;
import app.functional.ObjectConsumer;
import ads.interstitial.InterstitialAdManager;
import kotlin.collections.n_2;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import player.PlayerControl;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Constructor;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CallbackDispatcher implements b_2, InputConnectionCompat.OnCommitContentListener,
        DefaultTrackSelector.TrackInfo.Factory, TrackSelectionUtil.AdaptiveTrackSelectionFactory,
        BinarySearchSeeker.SeekTimestampConverter, ReorderingBufferQueue.OutputConsumer<ParsableByteArray>, Consumer,
        OnLoadMoreListener, OnCompleteListener, SynchronizationGuard.CriticalSection, AccessibilityViewCommand,
        CanvasCompat.CanvasOperation, ObjectConstructor, com.mbridge.msdk.config.activity.backdispatcher.b_2,
        TradPlusSdk.TradPlusInitListener, ActionCallback,
        OnItemSelectListener, OnSuccessListener, ObjectConsumer, InitListener {
    /**
     * Chooses the target type and behaviour for the methods that read it. Many methods ignore it.
     */
    public final int kind;

    /**
     * The object each callback acts on. Its real type depends on kind and on which method is
     * called.
     */
    public final Object target;

    /**
     * Both fields are final, so a dispatcher keeps one target and kind for its lifetime.
     */
    public CallbackDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onLoadMore(RefreshLayout refe) {
        // Kind 8 pages a category list, and any other kind is treated as a tag list.
        switch (kind) {
            case 8: {
                LeiBieBookActivity activity = (LeiBieBookActivity) target;
                LeibieBookPresenter presenter = (LeibieBookPresenter) activity.presenter;
                // The count already loaded is passed as the start, together with the page size and
                // the activity's current filters and sort.
                int start = activity.loadedCount;
                presenter.loadBooks(activity.sortOrder, activity.categoryKey, activity.selectedSmall, true, activity.sex,
                        start, activity.pageSize);
                break;
            }
            default: {
                TagActivity activity = (TagActivity) target;
                TagBooksPresenter presenter = (TagBooksPresenter) activity.presenter;
                int start = activity.currentCount;
                presenter.loadTagBooks2(activity.tagKey, activity.sex, start, activity.pageSize, true, activity.sortType);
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
        // Kind 6 passes each cue to SubtitleExtractor, and 7 appends it to an ImmutableList
        // builder. Kind 27 and any other kind invoke target as a Kotlin Function1 with the input.
        switch (kind) {
            case 6:
                SubtitleExtractor.a((SubtitleExtractor) target, (CuesWithTiming) input);
                return;
            case 27:
                ((Function1) target).invoke(input);
                return;
            case 7:
                ((ImmutableList.Builder) target).add((CuesWithTiming) input);
                return;
        }
        ((Function1) target).invoke(input);
    }

    @Override
    public void onFinish() {
        // The handler's holder must be a TingShuActivity, which is closed.
        AdCallbackHandler keRegister = (AdCallbackHandler) target;
        TingShuActivity act = (TingShuActivity) keRegister.getHolder();
        act.finish();
    }

    /**
     * Marks the dialog as submitted, restyles scoreText, hides smallFinishIcon (8 is View.GONE)
     * and logs the star value before choosing the button text.
     */
    public void applyRating(float star) {
        RatingDialog rate = (RatingDialog) target;
        rate.submitted = true;
        rate.scoreText.setBackgroundResource(R.drawable.save_button);
        rate.scoreText.setTextColor(rate.getContext().getResources().getColor(R.color.white));
        rate.smallFinishIcon.setVisibility(8);
        // Only exactly 5.0 takes this branch. A 4.5 logs score "4.5" and falls through to the
        // feedback text.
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
        // Kind 20 calls a no-argument Constructor by reflection. Any other kind treats target as a
        // Class and allocates it through Gson's UnsafeAllocator, which skips constructors, so
        // field initialisers do not run.
        switch (kind) {
            case 20:
                try {
                    return ((Constructor) target).newInstance();
                } catch (ReflectiveOperationException e) {
                    // Reflection failures are wrapped in an unchecked exception naming the
                    // constructor, since construct declares no checked exceptions.
                    throw new RuntimeException("Failed to invoke constructor '" + target + "' with no args", e);
                }
            default:
                try {
                    return UnsafeAllocator.INSTANCE.newInstance((Class) target);
                } catch (Exception e) {
                    throw new RuntimeException("Unable to create instance of " + target, e);
                }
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
        // kind chooses which store call supplies the critical section's return value. The default
        // branch has no value and returns null.
        switch (kind) {
            case 12:
                return ((EventStore) target).cleanUp();
            case 13:
                return ((ClientHealthMetricsStore) target).loadClientMetrics();
            // The uploader resetting its private client-health store: transport-runtime internal.
            case 14:
                throw new UnsupportedOperationException();
            default:
                // The initializer schedules every active transport context.
                ((WorkInitializer) target).ensureContextsScheduled();
                return null;
        }
    }

    @Override
    public void onComplete(Task request) {
        // On success the review flow is launched with the ReviewInfo. On failure an event records
        // "fail_" followed by the error code, or by the message when the exception is not a
        // ReviewException.
        MainActivity mainAct = (MainActivity) target;
        if (request.isSuccessful()) {
            ReviewInfo result = (ReviewInfo) request.getResult();
            Task<Void> flow = mainAct.reviewManager.launchReviewFlow(mainAct, result);
            request.isSuccessful();
            flow.addOnCompleteListener(new androidx.privacysandbox.ads.adservices.measurement.a_2(9));

        } else {
            Throwable error = request.getException();
            try {
                // Any other exception type makes this cast throw, and the catch then logs the
                // message instead. A null message gives "fail_null".
                ReviewException error_d = (ReviewException) error;
                String errorType = "fail_" + error_d.getErrorCode();
                n_2.v("pop_good_result", "type", errorType);
            } catch (Exception e4) {
                String errorType = "fail_" + error.getMessage();
                n_2.v("pop_good_result", "type", errorType);
            }
        }
    }

    /**
     * Hands committed keyboard content (an image, say) to the view as received content; with a
     * read grant the permission is taken first and the framework content info rides in the extras.
     */
    @Override
    public boolean onCommitContent(InputContentInfoCompat contentInfo, int flags, Bundle opts) {
        Bundle extras = opts;
        // The grant flag is only honoured on API 25 and above. If the read permission cannot be
        // taken, the content is rejected by returning false.
        if (Build.VERSION.SDK_INT >= 25 && (flags & InputConnectionCompat.INPUT_CONTENT_GRANT_READ_URI_PERMISSION) != 0) {
            try {
                contentInfo.requestPermission();
            } catch (Exception e) {
                return false;
            }
            // The caller's Bundle is copied rather than edited, and a missing one is replaced with
            // an empty Bundle, before the framework content info is added.
            extras = opts == null ? new Bundle() : new Bundle(opts);
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", (android.os.Parcelable) contentInfo.unwrap());
        }
        // The content URI becomes a one-item ClipData carrying the input's description, tagged as
        // coming from an input method.
        ClipData clip = new ClipData(contentInfo.getDescription(), new ClipData.Item(contentInfo.getContentUri()));
        ContentInfoCompat payload = new ContentInfoCompat.Builder(clip, ContentInfoCompat.SOURCE_INPUT_METHOD)
                .setLinkUri(contentInfo.getLinkUri())
                .setExtras(extras)
                .build();
        // performReceiveContent returns the part the view did not consume. null means everything
        // was taken, which is reported as handled.
        return ViewCompat.performReceiveContent((View) target, payload) == null;
    }

    // A material button's corner-size listener (target the button): not in the Material version used.
    public void onCornerSizeChange(float cornerSize) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void a(float progress, float x) {
        com.vungle.ads.internal.ui.view.n_2.a((com.vungle.ads.internal.ui.view.n_2) target, progress, x);
    }

    // The bottom sheet drag handle's accessibility click: the same as tapping the handle.
    @Override
    public boolean perform(View view, AccessibilityViewCommand.CommandArguments args) {
        return ((BottomSheetDragHandleView) target).performClick();
    }

    // Material's masked frame layout (18) and navigation view drawing their children through
    // their superclass: library-internal.
    @Override
    public void run(Canvas canvas) {
        switch (kind) {
            case 18:
                throw new UnsupportedOperationException();
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public long timeUsToTargetTime(long timeUs) {
        // A time in microseconds is mapped to a FLAC sample number, so the seeker searches in
        // sample units.
        return ((FlacStreamMetadata) target).getSampleNumber(timeUs);
    }

    @Override
    public void onSelect(int index) {
        // Maps the menu index to a page mode: 0 to 3, 1 to 0, 2 to 2 and 3 to 1. Each of these
        // also dismisses pageSettings, and any other index does nothing.
        SettingPanelController controller = (SettingPanelController) target;
        switch (index) {
            case 0:
                controller.setPageMode(3);
                controller.pageSettings.dismiss();
                break;
            case 1:
                controller.setPageMode(0);
                controller.pageSettings.dismiss();
                break;
            case 2:
                controller.setPageMode(2);
                controller.pageSettings.dismiss();
                break;
            case 3:
                controller.setPageMode(1);
                controller.pageSettings.dismiss();
                break;
        }
    }

    @Override
    public void onInitSuccess() {
        // Settings are initialised on every successful ad SDK start. The interstitial preload runs
        // only while the stored "TradPlusInited" flag is false, and the flag is then set true so
        // later successes skip it.
        TingShuApp app = (TingShuApp) target;
        SettingsPrefs.initialize();
        if (!((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs)
                .getBoolean("TradPlusInited", false)) {
            InterstitialAdManager.getInstance().loadInterstitial(app);
        }
        PrefsHelper.getInstance(TingShuApp.instance).putBoolean("TradPlusInited", true);
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }

    @Override
    public void onInit(int status) {
        TtsVoicePlayer player = (TtsVoicePlayer) target;
        // A status of 0 does nothing here. Any other status goes to the player's progress listener
        // as an "xf_code:" data source, for example status 5 gives "xf_code:5", and it is dropped
        // when there is no listener.
        if (status != 0) {
            PlayerControl controller = player.getProgressListener();
            if (controller == null) {
                return;
            }
            controller.setDataSource("xf_code:" + status, true);
        }
    }
}
