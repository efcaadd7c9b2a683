/*
 * Builds and shows a small popup menu on a long press, and kind chooses the list. Kind 0 serves
 * PlayletFavoriteShelfItem rows in CollectVideoAdapter, kind 1 serves HearBook rows in
 * RecentAdapter, and any other kind serves PlayletHistoryShelfItem rows in RecentVideoAdapter. The
 * adapter, holder and data are kept as generic types and cast per kind, so a wrong pairing throws
 * ClassCastException at the first cast. Each branch closes or dismisses an earlier popup and
 * inflates a menu layout. It then stores the new PopupWindow on its owner with a dismiss listener,
 * places the window next to an anchor view and wires its buttons. Every branch returns true, which
 * consumes the press.
 */
package app.ui.listener2;

import android.graphics.drawable.PaintDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.internal.n0_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CollectVideoAdapter;
import com.zalratec.belrirel.adapter.RecentAdapter;
import com.zalratec.belrirel.adapter.RecentVideoAdapter;
import com.zalratec.belrirel.adapter.holder.RecentHolder;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.ui.fragment.ClickActionListener;
import com.zalratec.belrirel.ui.fragment.CollectFragment;
import com.zalratec.belrirel.ui.fragment.CollectFragmentRef;
import com.zalratec.belrirel.ui.fragment.CollectItemClickListener2;
import com.zalratec.belrirel.ui.fragment.ItemActionClickListener;
import com.zalratec.belrirel.ui.fragment.RecentFragment;
import com.zalratec.belrirel.ui.fragment.RecentFragmentRef;
import com.zalratec.belrirel.utils.AppUtils;
import com.zalratec.belrirel.video.PlayletFavoriteStore;

public final class RecentItemLongClickListener implements View.OnLongClickListener {
    public final int kind;
    public final RecyclerView.ViewHolder holder;
    public final RecyclerView.Adapter adapter;
    public final Object data;

    public RecentItemLongClickListener(
        RecyclerView.Adapter adapter,
        RecyclerView.ViewHolder holder,
        Object data,
        int kind
    ) {
        this.kind = kind;
        this.adapter = adapter;
        this.holder = holder;
        this.data = data;
    }

    @Override
    public final boolean onLongClick(View view) {
        int kind = this.kind;
        Object data = this.data;
        RecyclerView.ViewHolder viewHolder = this.holder;
        RecyclerView.Adapter adapter = this.adapter;
        switch (kind) {
            case 0: {
                CollectVideoAdapter collectVideoAdapter = (CollectVideoAdapter) adapter;
                PlayletFavoriteShelfItem favorite = (PlayletFavoriteShelfItem) data;
                // The fragment reached through onItemLongClick owns the popup for favourite
                // videos.
                CollectFragmentRef onItemLongClick = collectVideoAdapter.getOnItemLongClick();
                ImageView imageFilterView = ((CollectVideoAdapter.CustomViewHolder) viewHolder).getBinding().cover;

                CollectFragment collectFragment = onItemLongClick.fragment;
                // dismissPopup is called before the fragment's popupWindow field is overwritten
                // with the new window.
                collectFragment.dismissPopup();

                View inflate = LayoutInflater.from(collectFragment.getContext()).inflate(R.layout.popup_collect_video_item, null);
                // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. true makes
                // the window focusable.
                PopupWindow window = new PopupWindow(inflate, -2, -2, true);
                collectFragment.popupWindow = window;
                window.setOnDismissListener(new com.zalratec.belrirel.ui.fragment.PopupDismissListener(collectFragment, window, 1));

                // A 14 dp offset, converted to pixels, is passed with the cover image as the
                // anchor. The result is an x, y pair that is read as location[0] and location[1].
                int dpToPx = AppUtils.dpToPx(14);
                int[] location = AppUtils.computePopupPositionWithOffset(imageFilterView, inflate, dpToPx);
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.setFocusable(true);
                // A PopupWindow needs a background drawable for outside touches to dismiss it on
                // older Android versions. Colour 0 keeps that background transparent.
                window.setBackgroundDrawable(new PaintDrawable(0));
                window.setTouchInterceptor(new n0_2(1));

                // 8388661 is Gravity.TOP | Gravity.END, so the offsets are measured from the top
                // end corner of the window.
                window.showAtLocation(imageFilterView, 8388661, location[0], location[1]);

                TextView textView = (TextView) inflate.findViewById(R.id.tvTop);
                // The label toggles with the pin state: pin_drama when the item is not pinned and
                // canceltop when it is. Both cases use CollectItemClickListener2 with kind 0.
                textView.setText(!favorite.isPinned() ? R.string.pin_drama : R.string.canceltop);
                textView.setOnClickListener(new CollectItemClickListener2(collectFragment, favorite, window, 0));
                // Delete uses kind 1 of the same listener, and it shares the window so that either
                // button can close it.
                inflate.findViewById(R.id.tvCollectDelete).setOnClickListener(new CollectItemClickListener2(collectFragment, favorite, window, 1));
                return true;
            }
            case 1: {
                RecentAdapter recentAdapter = (RecentAdapter) adapter;
                RecentHolder recentHolder = (RecentHolder) viewHolder;
                HearBook book = (HearBook) data;
                // The popup anchors on the holder's anchorView, not on the view that was
                // long-pressed.
                View itemView = recentHolder.anchorView;
                // Any window still held by the adapter is dismissed and the field is cleared, so
                // this adapter has at most one history popup open.
                PopupWindow previous = recentAdapter.popupWindow;
                if (previous != null) {
                    previous.dismiss();
                    recentAdapter.popupWindow = null;
                }

                View contentView = LayoutInflater.from(recentAdapter.context).inflate(R.layout.popu_history_item, null);
                PopupWindow window2 = new PopupWindow(contentView, -2, -2, true);
                recentAdapter.popupWindow = window2;
                // This listener clears recentAdapter.popupWindow only while the field still refers
                // to window2.
                window2.setOnDismissListener(new app.ui.listener2.PopupDismissListener(recentAdapter, window2));
                // Unlike the two video branches, this branch places the popup with no extra
                // offset.
                int[] location = AppUtils.computePopupPosition(itemView, contentView);
                window2.setOutsideTouchable(true);
                window2.setTouchable(true);
                window2.setFocusable(true);
                window2.setBackgroundDrawable(new PaintDrawable(0));
                window2.setTouchInterceptor(new n0_2(1));

                window2.showAtLocation(itemView, 8388661, location[0], location[1]);
                // Detail is kind 0 and delete is kind 1 of PopupActionListener. Both share window2
                // so that either can dismiss it.
                contentView.findViewById(R.id.tvHistoryDetail).setOnClickListener(new app.ui.listener2.PopupActionListener(recentAdapter, book, window2, 0));
                contentView.findViewById(R.id.tvHistoryDelete).setOnClickListener(new app.ui.listener2.PopupActionListener(recentAdapter, book, window2, 1));
                return true;
            }
            default: {
                RecentVideoAdapter recentVideoAdapter = (RecentVideoAdapter) adapter;
                RecentVideoAdapter.CustomViewHolder customViewHolder = (RecentVideoAdapter.CustomViewHolder) viewHolder;
                PlayletHistoryShelfItem history = (PlayletHistoryShelfItem) data;
                RecentFragmentRef itemLongClick = recentVideoAdapter.getOnItemLongClick();
                ImageView imageFilterView = customViewHolder.getBinding().cover;

                RecentFragment recentFragment = itemLongClick.fragment;
                // dismissPopups runs before the new window replaces recentFragment.popupWindow.
                recentFragment.dismissPopups();

                View inflate = LayoutInflater.from(recentFragment.getContext()).inflate(R.layout.popup_video_history_menu, null);
                PopupWindow window = new PopupWindow(inflate, -2, -2, true);
                recentFragment.popupWindow = window;
                window.setOnDismissListener(new com.zalratec.belrirel.ui.fragment.PopupDismissListener(recentFragment, window, 2));

                TextView textView = (TextView) inflate.findViewById(R.id.add_to_collect);
                TextView textView2 = (TextView) inflate.findViewById(R.id.delete_from_history);
                // The add-to-collect entry is hidden with visibility 8 (View.GONE) when this video
                // id is already a favourite. Otherwise it gets its label and a ClickActionListener
                // of kind 1.
                boolean isFavorited = PlayletFavoriteStore.isFavorite(history.getVideoId());

                if (isFavorited) {
                    textView.setVisibility(8);
                } else {
                    textView.setText(R.string.add_coll);
                    textView.setOnClickListener(new ClickActionListener(1, history, window));
                }

                // Deleting from history is always offered, through ItemActionClickListener kind 0.
                textView2.setOnClickListener(new ItemActionClickListener(recentFragment, 0, history, window));

                int dpToPx = AppUtils.dpToPx(14);
                int[] location2 = AppUtils.computePopupPositionWithOffset(imageFilterView, inflate, dpToPx);
                window.setOutsideTouchable(true);
                window.setTouchable(true);
                window.setFocusable(true);
                window.setBackgroundDrawable(new PaintDrawable(0));
                window.setTouchInterceptor(new n0_2(1));
                // Unlike kind 0, this branch shows the window only after both buttons are
                // configured.
                window.showAtLocation(imageFilterView, 8388661, location2[0], location2[1]);
                return true;
            }
        }
    }
}
