package com.google.android.material.snackbar;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.zalratec.belrirel.adapter.AutoMindAdapter;
import com.zalratec.belrirel.adapter.CollectVideoAdapter;
import com.zalratec.belrirel.adapter.DownAdapter;
import com.zalratec.belrirel.adapter.GoodAdapter;
import com.zalratec.belrirel.adapter.LeibieAdapter;
import com.zalratec.belrirel.adapter.LeibieBookAdapter;
import com.zalratec.belrirel.adapter.PlayletCollectManageAdapter;
import com.zalratec.belrirel.adapter.PlayletRecentManageAdapter;
import com.zalratec.belrirel.adapter.RankBookAdapter;
import com.zalratec.belrirel.adapter.RecentAdapter;
import com.zalratec.belrirel.adapter.RecentVideoAdapter;
import com.zalratec.belrirel.adapter.RecommendBookAdapter;
import com.zalratec.belrirel.adapter.SearchBooksAdapter;
import com.zalratec.belrirel.adapter.SearchHotAdapter;
import com.zalratec.belrirel.adapter.SleepAdapter;
import com.zalratec.belrirel.adapter.TagBookAdapter;
import com.zalratec.belrirel.adapter.TodayHotAdapter;
import com.zalratec.belrirel.adapter.VideoCateAdapter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.beans.leibie.LeiBieBook;
import com.zalratec.belrirel.beans.leibie.LeibieData;
import com.zalratec.belrirel.beans.major.MajorBook;
import com.zalratec.belrirel.beans.ranking.RankingBook;
import com.zalratec.belrirel.beans.searching.SearchDisplayItem;
import com.zalratec.belrirel.beans.video.PlayletFavoriteShelfItem;
import com.zalratec.belrirel.beans.video.PlayletHistoryShelfItem;
import com.zalratec.belrirel.dialog.RatingCallback;
import com.zalratec.belrirel.dialog.RatingDialog;
import com.zalratec.belrirel.hearing.PlayDialogHelper;
import com.zalratec.belrirel.page.downchapter.DownloadChaService;
import com.zalratec.belrirel.page.setting.PlayLayout;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.LeiBieBookActivity;
import com.zalratec.belrirel.ui.activity.SearchingActivity;
import com.zalratec.belrirel.ui.fragment.SearchChildFragment;
import com.zalratec.belrirel.ui.fragment.ShelfUpdateRunnable;

import app.belrirel.misc.RunnableTask;
import callback.BookClickCallback;
import callback.BookClickListener;
import app.video.category.Option;

/**
 * Row click listener shared by the list adapters: kind picks the row type, target is the adapter
 * (or dialog / layout) and item the bound row data.
 */
public final class a_2 implements View.OnClickListener {
    public final int kind;
    public final Object target;
    public final Object item;

    public a_2(int kind, Object target, Object item) {
        this.kind = kind;
        this.target = target;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 2: {
                RatingDialog dialog = (RatingDialog) target;
                RatingCallback callback = (RatingCallback) item;
                // Nothing happens until a score has been picked.
                if (dialog.submitted) {
                    dialog.dismiss();
                    // Five stars go on to the store review, anything lower to the feedback page.
                    if (callback != null) {
                        if (dialog.ratingBar.star == 5.0f) {
                            callback.onRatingDismiss();
                        } else {
                            callback.onRatingConfirm();
                        }
                    }
                }
                break;
            }
            case 5: {
                AutoMindAdapter adapter = (AutoMindAdapter) target;
                String text = (String) item;
                adapter.activity.searchFromPull(text, text);
                break;
            }
            case 6: {
                new ShelfUpdateRunnable(2, view.getContext(), (PlayletFavoriteShelfItem) item).run();
                break;
            }
            case 7: {
                DownAdapter adapter = (DownAdapter) target;
                DownloadBean bean = (DownloadBean) item;
                adapter.removeDownload(bean);
                Intent intent = new Intent(adapter.context, DownloadChaService.class);
                intent.setAction("DOWNBEANREMOVE");
                intent.putExtra("DOWNLINK", bean.getBookId());
                adapter.context.startService(intent);
                break;
            }
            case 8: {
                GoodAdapter adapter = (GoodAdapter) target;
                adapter.fragment.onBookItemClick((MajorBook) item, true);
                break;
            }
            case 9: {
                LeibieAdapter adapter = (LeibieAdapter) target;
                LeibieData data = (LeibieData) item;
                Context context = view.getContext();
                Intent intent = new Intent(context, LeiBieBookActivity.class);
                intent.putExtra("CATEKEY", data.tit);
                intent.putExtra("SEXKEY", adapter.fragment.gender);
                context.startActivity(intent);
                break;
            }
            case 10: {
                LeibieBookAdapter adapter = (LeibieBookAdapter) target;
                ((BookClickListener) adapter.host).onBookClick((LeiBieBook) item);
                break;
            }
            case 11: {
                PlayletCollectManageAdapter adapter = (PlayletCollectManageAdapter) target;
                String videoId = ((PlayletFavoriteShelfItem) item).getVideoId();
                if (!adapter.selectedIds.remove(videoId)) {
                    adapter.selectedIds.add(videoId);
                }
                adapter.notifyDataSetChanged();
                adapter.activity.updateDeleteCount(adapter.selectedIds.size());
                adapter.activity.refreshSelectState();
                break;
            }
            case 12: {
                PlayletRecentManageAdapter adapter = (PlayletRecentManageAdapter) target;
                String videoId = ((PlayletHistoryShelfItem) item).getVideoId();
                if (!adapter.selectedIds.remove(videoId)) {
                    adapter.selectedIds.add(videoId);
                }
                adapter.notifyDataSetChanged();
                adapter.activity.updateDeleteCount(adapter.selectedIds.size());
                adapter.activity.refreshSelectState();
                break;
            }
            case 13: {
                RankingBook book = (RankingBook) item;
                BookInfoActivity.start(view.getContext(), book._id, book.xsName, "rank");
                break;
            }
            case 14: {
                RecentAdapter adapter = (RecentAdapter) target;
                HearBook book = (HearBook) item;
                if (adapter.context instanceof Activity) {
                    PlayDialogHelper.getInstance().showPlayDialog((Activity) adapter.context, book, "home_recent", false);
                } else {
                    BookInfoActivity.start(view.getContext(), book._id, book.xsName, "home_recent");
                }
                break;
            }
            case 15: {
                new ShelfUpdateRunnable(4, view.getContext(), (PlayletHistoryShelfItem) item).run();
                break;
            }
            case 16: {
                // Here the book comes first and the adapter second.
                HearBook book = (HearBook) target;
                RecommendBookAdapter adapter = (RecommendBookAdapter) item;
                BookInfoActivity.start(adapter.getActivity(), book._id, book.xsName, "intro_rec");
                break;
            }
            case 17: {
                SearchBooksAdapter adapter = (SearchBooksAdapter) target;
                SearchDisplayItem result = (SearchDisplayItem) item;
                if (result.businessType == 1) {
                    new RunnableTask(22, adapter.activity, result).run();
                } else {
                    BookInfoActivity.start(adapter.activity, result.targetId, result.title, "search");
                }
                break;
            }
            case 18: {
                SearchHotAdapter adapter = (SearchHotAdapter) target;
                String word = (String) item;
                SearchChildFragment fragment = (SearchChildFragment) adapter.fragment.getFragment();
                if (fragment.getActivity() instanceof SearchingActivity) {
                    ((SearchingActivity) fragment.getActivity()).fillAndSearch(fragment.hotBusiness, word, word);
                }
                break;
            }
            case 19: {
                MajorBook book = (MajorBook) item;
                BookInfoActivity.start(view.getContext(), book._id, book.xsName, "sleep");
                break;
            }
            case 20: {
                TagBookAdapter adapter = (TagBookAdapter) target;
                adapter.activity.onBookClick((LeiBieBook) item);
                break;
            }
            case 21: {
                TodayHotAdapter adapter = (TodayHotAdapter) target;
                ((BookClickCallback) adapter.host).onBookItemClick((MajorBook) item, false);
                break;
            }
            case 22: {
                VideoCateAdapter adapter = (VideoCateAdapter) target;
                adapter.getOnItemClick().onOptionClick((Option) item);
                break;
            }
            case 25: {
                PlayLayout.showMoreMenu((PlayLayout) target, (View) item, view);
                // showMoreMenu tracks the click itself.
                return;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
