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
import androidx.media3.ui.DefaultTimeBar;
import androidx.media3.ui.PlayerView;
import androidx.recyclerview.widget.RecyclerView;
import com.listenxs.txsplayer.R;
import com.zalratec.video.playerkit.ui.effect.DoubleTapLikeOverlayView;

/**
 * View binding of layout/item_recommend_drama.xml: one field per view id.
 */
public final class ItemRecommendDramaBinding {
    private final ConstraintLayout rootView;
    public final ImageView coverBackground;
    public final FrameLayout playerLayout;
    public final PlayerView playerView;
    public final ImageView playerCover;
    public final DoubleTapLikeOverlayView likeOverlay;
    public final ProgressBar loadingView;
    public final ImageView playButton;
    public final DefaultTimeBar timeBar;
    public final TextView timeBarTip;
    public final TextView titleText;
    public final TextView descriptionText;
    public final TextView expandText;
    public final RecyclerView tagList;
    public final ImageView likeButton;
    public final TextView likeCountText;
    public final LinearLayout detailEntry;
    public final ConstraintLayout errorLayout;
    public final ImageView errorIcon;
    public final TextView errorText;
    public final TextView retryButton;

    private ItemRecommendDramaBinding(ConstraintLayout rootView, ImageView coverBackground, FrameLayout playerLayout, PlayerView playerView, ImageView playerCover, DoubleTapLikeOverlayView likeOverlay, ProgressBar loadingView, ImageView playButton, DefaultTimeBar timeBar, TextView timeBarTip, TextView titleText, TextView descriptionText, TextView expandText, RecyclerView tagList, ImageView likeButton, TextView likeCountText, LinearLayout detailEntry, ConstraintLayout errorLayout, ImageView errorIcon, TextView errorText, TextView retryButton) {
        this.rootView = rootView;
        this.coverBackground = coverBackground;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.playerCover = playerCover;
        this.likeOverlay = likeOverlay;
        this.loadingView = loadingView;
        this.playButton = playButton;
        this.timeBar = timeBar;
        this.timeBarTip = timeBarTip;
        this.titleText = titleText;
        this.descriptionText = descriptionText;
        this.expandText = expandText;
        this.tagList = tagList;
        this.likeButton = likeButton;
        this.likeCountText = likeCountText;
        this.detailEntry = detailEntry;
        this.errorLayout = errorLayout;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.retryButton = retryButton;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRecommendDramaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRecommendDramaBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recommend_drama, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRecommendDramaBinding bind(View view) {
        ImageView coverBackground = view.findViewById(R.id.cover_background);
        if (coverBackground == null) {
            throw missing(view, R.id.cover_background);
        }
        FrameLayout playerLayout = view.findViewById(R.id.player_layout);
        if (playerLayout == null) {
            throw missing(view, R.id.player_layout);
        }
        PlayerView playerView = view.findViewById(R.id.player_view);
        if (playerView == null) {
            throw missing(view, R.id.player_view);
        }
        ImageView playerCover = view.findViewById(R.id.player_cover);
        if (playerCover == null) {
            throw missing(view, R.id.player_cover);
        }
        DoubleTapLikeOverlayView likeOverlay = view.findViewById(R.id.like_overlay);
        if (likeOverlay == null) {
            throw missing(view, R.id.like_overlay);
        }
        ProgressBar loadingView = view.findViewById(R.id.loading_view);
        if (loadingView == null) {
            throw missing(view, R.id.loading_view);
        }
        ImageView playButton = view.findViewById(R.id.play_button);
        if (playButton == null) {
            throw missing(view, R.id.play_button);
        }
        DefaultTimeBar timeBar = view.findViewById(R.id.time_bar);
        if (timeBar == null) {
            throw missing(view, R.id.time_bar);
        }
        TextView timeBarTip = view.findViewById(R.id.time_bar_tip);
        if (timeBarTip == null) {
            throw missing(view, R.id.time_bar_tip);
        }
        TextView titleText = view.findViewById(R.id.title_text);
        if (titleText == null) {
            throw missing(view, R.id.title_text);
        }
        TextView descriptionText = view.findViewById(R.id.description_text);
        if (descriptionText == null) {
            throw missing(view, R.id.description_text);
        }
        TextView expandText = view.findViewById(R.id.expand_text);
        if (expandText == null) {
            throw missing(view, R.id.expand_text);
        }
        RecyclerView tagList = view.findViewById(R.id.tag_list);
        if (tagList == null) {
            throw missing(view, R.id.tag_list);
        }
        ImageView likeButton = view.findViewById(R.id.like_button);
        if (likeButton == null) {
            throw missing(view, R.id.like_button);
        }
        TextView likeCountText = view.findViewById(R.id.like_count_text);
        if (likeCountText == null) {
            throw missing(view, R.id.like_count_text);
        }
        LinearLayout detailEntry = view.findViewById(R.id.detail_entry);
        if (detailEntry == null) {
            throw missing(view, R.id.detail_entry);
        }
        ConstraintLayout errorLayout = view.findViewById(R.id.error_layout);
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
        TextView retryButton = view.findViewById(R.id.retry_button);
        if (retryButton == null) {
            throw missing(view, R.id.retry_button);
        }
        return new ItemRecommendDramaBinding((ConstraintLayout) view, coverBackground, playerLayout, playerView, playerCover, likeOverlay, loadingView, playButton, timeBar, timeBarTip, titleText, descriptionText, expandText, tagList, likeButton, likeCountText, detailEntry, errorLayout, errorIcon, errorText, retryButton);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
