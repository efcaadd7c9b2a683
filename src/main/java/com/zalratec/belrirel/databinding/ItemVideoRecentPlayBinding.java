package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_video_recent_play.xml: one field per view id.
 */
public final class ItemVideoRecentPlayBinding {
    private final ConstraintLayout rootView_;
    public final ConstraintLayout rootView;
    public final ImageView cover;
    public final TextView name;
    public final TextView time;

    private ItemVideoRecentPlayBinding(ConstraintLayout rootView_, ConstraintLayout rootView, ImageView cover, TextView name, TextView time) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.time = time;
    }

    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static ItemVideoRecentPlayBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoRecentPlayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_recent_play, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoRecentPlayBinding bind(View view) {
        ConstraintLayout rootView = view.findViewById(R.id.root_view);
        if (rootView == null) {
            throw missing(view, R.id.root_view);
        }
        ImageView cover = view.findViewById(R.id.cover);
        if (cover == null) {
            throw missing(view, R.id.cover);
        }
        TextView name = view.findViewById(R.id.name);
        if (name == null) {
            throw missing(view, R.id.name);
        }
        TextView time = view.findViewById(R.id.time);
        if (time == null) {
            throw missing(view, R.id.time);
        }
        return new ItemVideoRecentPlayBinding((ConstraintLayout) view, rootView, cover, name, time);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
