package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.listenxs.txsplayer.R;

/**
 * View binding of layout/item_collect_video_add.xml: one field per view id.
 */
public final class ItemCollectVideoAddBinding {
    private final LinearLayout rootView_;
    public final LinearLayout rootView;

    private ItemCollectVideoAddBinding(LinearLayout rootView_, LinearLayout rootView) {
        this.rootView_ = rootView_;
        this.rootView = rootView;
    }

    public LinearLayout getRoot() {
        return rootView_;
    }

    public static ItemCollectVideoAddBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemCollectVideoAddBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_collect_video_add, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemCollectVideoAddBinding bind(View view) {
        LinearLayout rootView = view.findViewById(R.id.root_view);
        if (rootView == null) {
            throw missing(view, R.id.root_view);
        }
        return new ItemCollectVideoAddBinding((LinearLayout) view, rootView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
