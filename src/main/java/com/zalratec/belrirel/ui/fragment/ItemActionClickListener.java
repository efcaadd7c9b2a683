/*
 * Click handler whose three object slots mean different things for each action code, and each case
 * casts them to its own types. Code 0 removes a video from playback history, reloads the recent
 * list in the background and closes the popup. Code 1 starts the unlock flow for a pager media
 * holder. Any other code passes a speaker to the adapter's callback when the row is enabled. Every
 * path ends by passing the clicked view to trackViewOnClick.
 */
package com.zalratec.belrirel.ui.fragment;

import android.content.Context;
import android.view.View;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import app.playback.PlaybackController;
import unlock.UnlockHelper;

import com.zalratec.belrirel.adapter.SpeakerAdapter;
import com.zalratec.belrirel.beans.SpeakerItem;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.ui.video.ViewPagerMediaHolder;
import com.zalratec.belrirel.utils.ThreadUtils;
import com.zalratec.belrirel.video.PlayletPlaybackStore;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

public final class ItemActionClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public final Object item;
    public final Object extra;

    public ItemActionClickListener(Object target, int action, Object item, Object extra) {
        this.action = action;
        this.target = target;
        this.item = item;
        this.extra = extra;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0:
                {
                    RecentFragment fragment = (RecentFragment) target;
                    PlayletHistoryShelfItem historyItem = (PlayletHistoryShelfItem) item;
                    PopupWindow window = (PopupWindow) extra;
                    // The history removal always runs. The reload task, HearBookTask with code 1,
                    // is queued only when recentVideoAdapter is set.
                    PlayletPlaybackStore.removeVideo(historyItem.getVideoId());
                    if (fragment.recentVideoAdapter != null) {
                        ThreadUtils.runInBackground(new HearBookTask(fragment, 1));
                    }
                    // The popup is dismissed right away, without waiting for the background reload
                    // to finish.
                    window.dismiss();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            case 1:
                {
                    ViewPagerMediaHolder holder = (ViewPagerMediaHolder) target;
                    Context context = (Context) item;
                    PlaybackController controller = (PlaybackController) extra;
                    // The unlock flow starts only when the media id is present, the item is locked
                    // (not playable) and nothing is already loading for it, which stops a second
                    // unlock from starting.
                    if (!kotlin.text.StringsKt.isBlank(holder.getItemId()) && !holder.getPlayable() && !holder.getPendingLoading()) {
                        // The runnable built here carries the controller and the holder into the
                        // unlock flow, together with the code 19 as it stands.
                        UnlockHelper.start(context,
                                new com.mbridge.msdk.config.component.info.provider.subprovider.DispatchRunnable(19, controller, holder));
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    } else {
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    }
                    return;
                }
            default:
                {
                    // The holder is cast only to read its itemView's enabled state.
                    RecyclerView.ViewHolder holder = (SpeakerAdapter.CustomViewHolder) target;
                    SpeakerAdapter adapter = (SpeakerAdapter) item;
                    SpeakerItem speaker = (SpeakerItem) extra;
                    // A click on a disabled row is still passed to trackViewOnClick but does not
                    // call the speaker callback.
                    if (holder.itemView.isEnabled()) {
                        adapter.getOnSpeakerClick().invoke(speaker);
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
        }
    }
}
