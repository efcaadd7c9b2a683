package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/activity_video_detail.xml: one field per view id.
 */
public final class ActivityVideoDetailBinding {
    private final ConstraintLayout rootView;
    public final ViewPager2 viewPager;
    public final ConstraintLayout toolbar;
    public final ImageView back;
    public final TextView titleText;
    public final ImageView more;
    public final FrameLayout statusContainer;
    public final ProgressBar loadingIndicator;
    public final View skeletonView;
    public final LinearLayout errorLayout;
    public final ImageView errorIcon;
    public final TextView errorText;
    public final TextView retry;
    public final LinearLayout episodeListView;

    private ActivityVideoDetailBinding(ConstraintLayout rootView, ViewPager2 viewPager, ConstraintLayout toolbar, ImageView back, TextView titleText, ImageView more, FrameLayout statusContainer, ProgressBar loadingIndicator, View skeletonView, LinearLayout errorLayout, ImageView errorIcon, TextView errorText, TextView retry, LinearLayout episodeListView) {
        this.rootView = rootView;
        this.viewPager = viewPager;
        this.toolbar = toolbar;
        this.back = back;
        this.titleText = titleText;
        this.more = more;
        this.statusContainer = statusContainer;
        this.loadingIndicator = loadingIndicator;
        this.skeletonView = skeletonView;
        this.errorLayout = errorLayout;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.retry = retry;
        this.episodeListView = episodeListView;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoDetailBinding bind(View view) {
        ViewPager2 viewPager = view.findViewById(R.id.view_pager);
        if (viewPager == null) {
            throw missing(view, R.id.view_pager);
        }
        ConstraintLayout toolbar = view.findViewById(R.id.toolbar);
        if (toolbar == null) {
            throw missing(view, R.id.toolbar);
        }
        ImageView back = view.findViewById(R.id.back);
        if (back == null) {
            throw missing(view, R.id.back);
        }
        TextView titleText = view.findViewById(R.id.title_text);
        if (titleText == null) {
            throw missing(view, R.id.title_text);
        }
        ImageView more = view.findViewById(R.id.more);
        if (more == null) {
            throw missing(view, R.id.more);
        }
        FrameLayout statusContainer = view.findViewById(R.id.status_container);
        if (statusContainer == null) {
            throw missing(view, R.id.status_container);
        }
        ProgressBar loadingIndicator = view.findViewById(R.id.loading_indicator);
        if (loadingIndicator == null) {
            throw missing(view, R.id.loading_indicator);
        }
        View skeletonView = view.findViewById(R.id.skeleton_view);
        if (skeletonView == null) {
            throw missing(view, R.id.skeleton_view);
        }
        LinearLayout errorLayout = view.findViewById(R.id.error_layout);
        if (errorLayout == null) {
            throw missing(view, R.id.error_layout);
        }
        ImageView errorIcon = view.findViewById(R.id.error_icon);
        if (errorIcon == null) {
            throw missing(view, R.id.error_icon);
        }
        TextView errorText = view.findViewById(R.id.error_text);
        if (errorText == null) {
            throw missing(view, R.id.error_text);
        }
        TextView retry = view.findViewById(R.id.retry);
        if (retry == null) {
            throw missing(view, R.id.retry);
        }
        LinearLayout episodeListView = view.findViewById(R.id.episode_list_view);
        if (episodeListView == null) {
            throw missing(view, R.id.episode_list_view);
        }
        return new ActivityVideoDetailBinding((ConstraintLayout) view, viewPager, toolbar, back, titleText, more, statusContainer, loadingIndicator, skeletonView, errorLayout, errorIcon, errorText, retry, episodeListView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
