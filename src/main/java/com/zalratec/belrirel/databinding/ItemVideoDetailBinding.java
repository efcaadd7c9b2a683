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
import com.listenxs.txsplayer.R;
import com.zalratec.video.playerkit.ui.effect.DoubleTapLikeOverlayView;

/**
 * View binding of layout/item_video_detail.xml: one field per view id.
 */
public final class ItemVideoDetailBinding {
    private final ConstraintLayout rootView;
    public final FrameLayout playerLayout;
    public final PlayerView playerView;
    public final ImageView playerCover;
    public final FrameLayout playArea;
    public final DoubleTapLikeOverlayView doubleTapLikeOverlay;
    public final ProgressBar loading;
    public final ImageView playIcon;
    public final LinearLayout bottomContainer;
    public final TextView name;
    public final TextView addToCollect;
    public final LinearLayout timeBarContainer;
    public final TextView currentTime;
    public final DefaultTimeBar timeBar;
    public final TextView totalTime;
    public final TextView timeBarTip;
    public final LinearLayout episodeContainer;
    public final TextView episodeCount;
    public final LinearLayout speed;
    public final TextView speedText;
    public final LinearLayout like;
    public final ImageView likeIcon;
    public final TextView likeCount;
    public final ConstraintLayout errorLayout;
    public final ImageView errorIcon;
    public final TextView errorText;
    public final TextView retry;

    private ItemVideoDetailBinding(ConstraintLayout rootView, FrameLayout playerLayout, PlayerView playerView, ImageView playerCover, FrameLayout playArea, DoubleTapLikeOverlayView doubleTapLikeOverlay, ProgressBar loading, ImageView playIcon, LinearLayout bottomContainer, TextView name, TextView addToCollect, LinearLayout timeBarContainer, TextView currentTime, DefaultTimeBar timeBar, TextView totalTime, TextView timeBarTip, LinearLayout episodeContainer, TextView episodeCount, LinearLayout speed, TextView speedText, LinearLayout like, ImageView likeIcon, TextView likeCount, ConstraintLayout errorLayout, ImageView errorIcon, TextView errorText, TextView retry) {
        this.rootView = rootView;
        this.playerLayout = playerLayout;
        this.playerView = playerView;
        this.playerCover = playerCover;
        this.playArea = playArea;
        this.doubleTapLikeOverlay = doubleTapLikeOverlay;
        this.loading = loading;
        this.playIcon = playIcon;
        this.bottomContainer = bottomContainer;
        this.name = name;
        this.addToCollect = addToCollect;
        this.timeBarContainer = timeBarContainer;
        this.currentTime = currentTime;
        this.timeBar = timeBar;
        this.totalTime = totalTime;
        this.timeBarTip = timeBarTip;
        this.episodeContainer = episodeContainer;
        this.episodeCount = episodeCount;
        this.speed = speed;
        this.speedText = speedText;
        this.like = like;
        this.likeIcon = likeIcon;
        this.likeCount = likeCount;
        this.errorLayout = errorLayout;
        this.errorIcon = errorIcon;
        this.errorText = errorText;
        this.retry = retry;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemVideoDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoDetailBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoDetailBinding bind(View view) {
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
        FrameLayout playArea = view.findViewById(R.id.play_area);
        if (playArea == null) {
            throw missing(view, R.id.play_area);
        }
        DoubleTapLikeOverlayView doubleTapLikeOverlay = view.findViewById(R.id.double_tap_like_overlay);
        if (doubleTapLikeOverlay == null) {
            throw missing(view, R.id.double_tap_like_overlay);
        }
        ProgressBar loading = view.findViewById(R.id.loading);
        if (loading == null) {
            throw missing(view, R.id.loading);
        }
        ImageView playIcon = view.findViewById(R.id.play_icon);
        if (playIcon == null) {
            throw missing(view, R.id.play_icon);
        }
        LinearLayout bottomContainer = view.findViewById(R.id.bottom_container);
        if (bottomContainer == null) {
            throw missing(view, R.id.bottom_container);
        }
        TextView name = view.findViewById(R.id.name);
        if (name == null) {
            throw missing(view, R.id.name);
        }
        TextView addToCollect = view.findViewById(R.id.add_to_collect);
        if (addToCollect == null) {
            throw missing(view, R.id.add_to_collect);
        }
        LinearLayout timeBarContainer = view.findViewById(R.id.time_bar_container);
        if (timeBarContainer == null) {
            throw missing(view, R.id.time_bar_container);
        }
        TextView currentTime = view.findViewById(R.id.current_time);
        if (currentTime == null) {
            throw missing(view, R.id.current_time);
        }
        DefaultTimeBar timeBar = view.findViewById(R.id.time_bar);
        if (timeBar == null) {
            throw missing(view, R.id.time_bar);
        }
        TextView totalTime = view.findViewById(R.id.total_time);
        if (totalTime == null) {
            throw missing(view, R.id.total_time);
        }
        TextView timeBarTip = view.findViewById(R.id.time_bar_tip);
        if (timeBarTip == null) {
            throw missing(view, R.id.time_bar_tip);
        }
        LinearLayout episodeContainer = view.findViewById(R.id.episode_container);
        if (episodeContainer == null) {
            throw missing(view, R.id.episode_container);
        }
        TextView episodeCount = view.findViewById(R.id.episode_count);
        if (episodeCount == null) {
            throw missing(view, R.id.episode_count);
        }
        LinearLayout speed = view.findViewById(R.id.speed);
        if (speed == null) {
            throw missing(view, R.id.speed);
        }
        TextView speedText = view.findViewById(R.id.speed_text);
        if (speedText == null) {
            throw missing(view, R.id.speed_text);
        }
        LinearLayout like = view.findViewById(R.id.like);
        if (like == null) {
            throw missing(view, R.id.like);
        }
        ImageView likeIcon = view.findViewById(R.id.like_icon);
        if (likeIcon == null) {
            throw missing(view, R.id.like_icon);
        }
        TextView likeCount = view.findViewById(R.id.like_count);
        if (likeCount == null) {
            throw missing(view, R.id.like_count);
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
        TextView retry = view.findViewById(R.id.retry);
        if (retry == null) {
            throw missing(view, R.id.retry);
        }
        return new ItemVideoDetailBinding((ConstraintLayout) view, playerLayout, playerView, playerCover, playArea, doubleTapLikeOverlay, loading, playIcon, bottomContainer, name, addToCollect, timeBarContainer, currentTime, timeBar, totalTime, timeBarTip, episodeContainer, episodeCount, speed, speedText, like, likeIcon, likeCount, errorLayout, errorIcon, errorText, retry);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
