package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_collect_video.xml: one field per view id.
 */
public final class ItemCollectVideoBinding {
    private final ConstraintLayout rootView_;
    public final ConstraintLayout rootView;
    public final ImageView cover;
    public final TextView name;
    public final TextView progress;
    public final ImageView pinFlag;
    public final TextView updateFlag;

    private ItemCollectVideoBinding(ConstraintLayout rootView_, ConstraintLayout rootView, ImageView cover, TextView name, TextView progress, ImageView pinFlag, TextView updateFlag) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.cover = cover;
        this.name = name;
        this.progress = progress;
        this.pinFlag = pinFlag;
        this.updateFlag = updateFlag;
    }

    public ConstraintLayout getRoot() {
        return rootView_;
    }

    public static ItemCollectVideoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectVideoBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectVideoBinding bind(View view) {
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
        TextView progress = view.findViewById(R.id.progress);
        if (progress == null) {
            throw missing(view, R.id.progress);
        }
        ImageView pinFlag = view.findViewById(R.id.pin_flag);
        if (pinFlag == null) {
            throw missing(view, R.id.pin_flag);
        }
        TextView updateFlag = view.findViewById(R.id.update_flag);
        if (updateFlag == null) {
            throw missing(view, R.id.update_flag);
        }
        return new ItemCollectVideoBinding((ConstraintLayout) view, rootView, cover, name, progress, pinFlag, updateFlag);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
