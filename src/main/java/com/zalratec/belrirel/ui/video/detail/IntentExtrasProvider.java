/*
 * Computes one lazily requested value for VideoDetailActivity per action code. Most codes read the
 * activity's intent extras, using a fixed default when an extra is absent. Codes 0, 1 and 15
 * derive values from the display or build objects instead. Any code above 15 builds a
 * DetailPrecacheController tied to the activity's lifecycle scope. Results are returned boxed as
 * Object, so callers must cast to the type each code yields.
 */
package com.zalratec.belrirel.ui.video.detail;

import android.content.res.Configuration;
import android.view.ViewConfiguration;

import androidx.lifecycle.LifecycleOwnerKt;

import com.zalratec.belrirel.video.DetailPrecacheController;

import control.AutoHideController;
import kotlin.jvm.functions.Function0;

/** Lazy value providers for the video detail page, mostly read from its intent extras. */
public final class IntentExtrasProvider implements Function0 {

    public final int action;
    public final VideoDetailActivity activity;

    public IntentExtrasProvider(VideoDetailActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        String s = "";
        boolean z = false;
        VideoDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                // Triple the platform touch slop; a device slop of 8 px gives 24.
                return ViewConfiguration.get(activity).getScaledTouchSlop() * 3;
        
            case 1:
                return new AutoHideController(new VideoDetailStateHandler(activity, 0));
        
            case 2:
                // Returns null when the extra is absent; there is no fallback here.
                return activity.getIntent().getStringExtra("video_scene_name");
        
            case 3:
                return Integer.valueOf(activity.getIntent().getIntExtra("video_initial_index", 0));
        
            case 4:
                String stringExtra = activity.getIntent().getStringExtra("video_id");
                // An absent id becomes an empty string, never null.
                return stringExtra != null ? stringExtra : "";
        
            case 5:
                String stringExtra2 = activity.getIntent().getStringExtra("video_source_id");
                if (stringExtra2 != null) {
                    s = stringExtra2;
                }
                // A missing or whitespace-only source id falls back to activity.getVideoId().
                return kotlin.text.StringsKt.isBlank(s) ? activity.getVideoId() : s;
        
            case 6:
                if (activity.getIntent().hasExtra("video_episode_index")) {
                    return activity.getIntent().getIntExtra("video_episode_index", 0);
                }
                // Without the extra, the value falls back to the activity's initialIndex lazy
                // value instead of 0.
                return ((Number) activity.initialIndex.getValue()).intValue();
        
            case 7:
                // Defaults to -1 when absent, so callers can tell it apart from a stored position
                // of 0.
                return Long.valueOf(activity.getIntent().getLongExtra("video_resume_position_ms", -1L));
        
            case 8:
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("video_show_episode_selector", false));
        
            case 9:
                return Integer.valueOf(activity.getIntent().getIntExtra("video_source_episode_number", 0));
        
            case 10:
                return Long.valueOf(activity.getIntent().getLongExtra("video_source_position_ms", 0L));
        
            case 11:
                // Null when the extra is absent.
                return activity.getIntent().getStringArrayListExtra("video_media_urls");
        
            case 12:
                return Long.valueOf(activity.getIntent().getLongExtra("video_source_duration_ms", 0L));
        
            case 13:
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("video_rewind_source_on_entry_failure", false));
        
            case 14:
                return Boolean.valueOf(activity.getIntent().getBooleanExtra("video_from_auto_playback_completion", false));
        
            case 15:
                // True when the screen is taller than 16:9
                Configuration configuration = activity.getResources().getConfiguration();
                float widthDp = configuration.screenWidthDp;
                Float positiveWidth = Float.valueOf(widthDp);
                // A width of 0 or less yields false instead of being used as a divisor.
                if (widthDp <= 0.0f) {
                    positiveWidth = null;
                }
                if (positiveWidth != null) {
                    float shortEdge = positiveWidth.floatValue();
                    // Height is divided by width: a 360 x 800 dp screen gives 2.22 and returns
                    // true, while a 400 x 600 dp screen gives 1.5 and returns false.
                    if (configuration.screenHeightDp / shortEdge > 1.7777778f) {
                        z = true;
                    }
                }
                return Boolean.valueOf(z);
        
            default:
                return new DetailPrecacheController(LifecycleOwnerKt.getLifecycleScope(activity));
        }
    }
}
