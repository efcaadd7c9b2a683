package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_video_category.xml: one field per view id.
 */
public final class ItemVideoCategoryBinding {
    private final ConstraintLayout rootView_;
    public final ConstraintLayout rootView;
    public final ImageView cover;
    public final TextView name;
    public final TextView desc;
    public final TextView tags;
    public final TextView score;

    private ItemVideoCategoryBinding(ConstraintLayout rootView_, ConstraintLayout rootView, ImageView cover, TextView name, TextView desc, TextView tags, TextView score) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.desc = desc;
        this.tags = tags;
        this.score = score;
    }

    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static ItemVideoCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoCategoryBinding bind(View view) {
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
        TextView desc = view.findViewById(R.id.desc);
        if (desc == null) {
            throw missing(view, R.id.desc);
        }
        TextView tags = view.findViewById(R.id.tags);
        if (tags == null) {
            throw missing(view, R.id.tags);
        }
        TextView score = view.findViewById(R.id.score);
        if (score == null) {
            throw missing(view, R.id.score);
        }
        return new ItemVideoCategoryBinding((ConstraintLayout) view, rootView, cover, name, desc, tags, score);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
