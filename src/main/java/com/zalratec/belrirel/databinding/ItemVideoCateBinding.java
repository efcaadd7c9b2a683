package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_video_cate.xml: one field per view id.
 */
public final class ItemVideoCateBinding {
    private final FrameLayout rootView_;
    public final FrameLayout rootView;
    public final TextView name;

    private ItemVideoCateBinding(FrameLayout rootView_, FrameLayout rootView, TextView name) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
        this.name = name;
    }

    public FrameLayout getRoot() {
        return rootView_;
    }

    public static ItemVideoCateBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemVideoCateBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_video_cate, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemVideoCateBinding bind(View view) {
        FrameLayout rootView = view.findViewById(R.id.root_view);
        if (rootView == null) {
            throw missing(view, R.id.root_view);
        }
        TextView name = view.findViewById(R.id.name);
        if (name == null) {
            throw missing(view, R.id.name);
        }
        return new ItemVideoCateBinding((FrameLayout) view, rootView, name);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
