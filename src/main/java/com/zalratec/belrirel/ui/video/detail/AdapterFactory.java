/*
 * Builds one of two adapters for an EpisodeListDialog when invoked: action 0 yields an
 * EpisodeListAdapter, and any other value yields an EpisodeGroupAdapter.
 */
package com.zalratec.belrirel.ui.video.detail;

import kotlin.jvm.functions.Function0;

/** Lazily creates the episode list and episode group adapters for the episode list dialog. */
public final class AdapterFactory implements Function0 {

    public final int action;
    public final VideoDetailActivity activity;
    public final EpisodeListDialog dialog;

    public AdapterFactory(VideoDetailActivity activity, EpisodeListDialog dialog, int action) {
        this.action = action;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        EpisodeListDialog dialog = this.dialog;
        VideoDetailActivity activity = this.activity;
        switch (action) {
            case 0:
                return new EpisodeListAdapter(activity, new EpisodeListDialogAction(dialog, 1));
            default:
                // Group data and the selected index are read from the dialog when invoke runs, not
                // when the factory is built. The list adapter's callback uses dialog action 1,
                // while the group adapter's uses 0.
                return new EpisodeGroupAdapter(activity, dialog.episodeGroups, dialog.selectedGroupIndex, new EpisodeListDialogAction(dialog, 0));
        }
    }
}
