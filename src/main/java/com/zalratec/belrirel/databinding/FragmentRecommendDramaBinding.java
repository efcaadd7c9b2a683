package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.airbnb.lottie.LottieAnimationView;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/fragment_recommend_drama.xml: one field per view id.
 */
public final class FragmentRecommendDramaBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final ImageView search;
    public final LottieAnimationView videoGuide;
    public final LinearLayout llTip;
    public final ProgressBar progressLoading;
    public final LinearLayout llEmpty;
    public final ImageView iconEmpty;
    public final TextView tvEmpty;
    public final TextView btRetry;

    private FragmentRecommendDramaBinding(ConstraintLayout rootView, ViewPager2 viewPager, ImageView search, LottieAnimationView videoGuide, LinearLayout llTip, ProgressBar progressLoading, LinearLayout llEmpty, ImageView iconEmpty, TextView tvEmpty, TextView btRetry) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.search = search;
        this.videoGuide = videoGuide;
        this.llTip = llTip;
        this.progressLoading = progressLoading;
        this.llEmpty = llEmpty;
        this.iconEmpty = iconEmpty;
        this.tvEmpty = tvEmpty;
        this.btRetry = btRetry;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentRecommendDramaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FragmentRecommendDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_recommend_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FragmentRecommendDramaBinding bind(View view) {
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw missing(view, R.id.view_pager);
        }
        ImageView search = view.findViewById(R.id.search);
        if (search == null) {
            throw missing(view, R.id.search);
        }
        LottieAnimationView videoGuide = view.findViewById(R.id.video_guide);
        if (videoGuide == null) {
            throw missing(view, R.id.video_guide);
        }
        LinearLayout llTip = view.findViewById(R.id.ll_tip);
        if (llTip == null) {
            throw missing(view, R.id.ll_tip);
        }
        ProgressBar progressLoading = view.findViewById(R.id.progress_loading);
        if (progressLoading == null) {
            throw missing(view, R.id.progress_loading);
        }
        LinearLayout llEmpty = view.findViewById(R.id.ll_empty);
        if (llEmpty == null) {
            throw missing(view, R.id.ll_empty);
        }
        ImageView iconEmpty = view.findViewById(R.id.icon_empty);
        if (iconEmpty == null) {
            throw missing(view, R.id.icon_empty);
        }
        TextView tvEmpty = view.findViewById(R.id.tv_empty);
        if (tvEmpty == null) {
            throw missing(view, R.id.tv_empty);
        }
        TextView btRetry = view.findViewById(R.id.bt_retry);
        if (btRetry == null) {
            throw missing(view, R.id.bt_retry);
        }
        return new FragmentRecommendDramaBinding((ConstraintLayout) view, viewPager, search, videoGuide, llTip, progressLoading, llEmpty, iconEmpty, tvEmpty, btRetry);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
