/*
 * Lazily supplies values for the report screen. Actions 0 to 2 read the id, video id and title
 * extras from the activity's current intent, and any other action builds a new adapter whose
 * selection listener receives the activity.
 */
package com.zalratec.belrirel.ui.video.report;

import kotlin.jvm.functions.Function0;

// Supplies the report screen's intent extras and its adapter; action selects which one.
public final class ReportVideoSupplier implements Function0 {
    public final ReportVideoActivity activity;
    public final int action;

    public ReportVideoSupplier(ReportVideoActivity reportVideoActivity, int i) {
        this.action = i;
        this.activity = reportVideoActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int action = this.action;
        // Absent extras fall back to this empty string, so cases 0 to 2 never return null.
        String str = "";
        ReportVideoActivity reportVideoActivity = this.activity;
        switch (action) {
            case 0:
                int idDefaultIndex = ReportVideoActivity.DEFAULT_INDEX;
                String stringExtra = reportVideoActivity.getIntent().getStringExtra("extra_id");
                return stringExtra == null ? str : stringExtra;
            case 1:
                int videoIdDefaultIndex = ReportVideoActivity.DEFAULT_INDEX;
                String videoIdExtra = reportVideoActivity.getIntent().getStringExtra("extra_video_id");
                return videoIdExtra == null ? str : videoIdExtra;
            case 2:
                int titleDefaultIndex = ReportVideoActivity.DEFAULT_INDEX;
                String titleExtra = reportVideoActivity.getIntent().getStringExtra("extra_title");
                return titleExtra == null ? str : titleExtra;
            default:
                int adapterDefaultIndex = ReportVideoActivity.DEFAULT_INDEX;
                // Each call creates a fresh adapter and listener, so repeated calls yield distinct
                // adapters.
                return new ReportVideoAdapter(new ReportItemSelectListener(reportVideoActivity));
        }
    }
}
