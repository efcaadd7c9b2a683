package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_rank_video.xml: one field per view id.
 */
public final class ItemRankVideoBinding {
    private final ConstraintLayout rootView;
    public final ImageView cover;
    public final TextView name;
    public final TextView label;
    public final TextView score;
    public final TextView stats;

    private ItemRankVideoBinding(ConstraintLayout rootView, ImageView cover, TextView name, TextView label, TextView score, TextView stats) {
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.label = label;
        this.score = score;
        this.stats = stats;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemRankVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemRankVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rank_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemRankVideoBinding bind(View view) {
        ImageView cover = view.findViewById(R.id.cover);
        if (cover == null) {
            throw missing(view, R.id.cover);
        }
        TextView name = view.findViewById(R.id.name);
        if (name == null) {
            throw missing(view, R.id.name);
        }
        TextView label = view.findViewById(R.id.label);
        if (label == null) {
            throw missing(view, R.id.label);
        }
        TextView score = view.findViewById(R.id.score);
        if (score == null) {
            throw missing(view, R.id.score);
        }
        TextView stats = view.findViewById(R.id.stats);
        if (stats == null) {
            throw missing(view, R.id.stats);
        }
        return new ItemRankVideoBinding((ConstraintLayout) view, cover, name, label, score, stats);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
