package com.zalratec.belrirel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.listenxs.txsplayer.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalratec.belrirel.widget.load.LoadingView;

/**
 * View binding of layout/activity_video_category.xml: one field per view id.
 */
public final class ActivityVideoCategoryBinding {
    private final ConstraintLayout rootView;
    public final ImageView back;
    public final TextView title;
    public final LinearLayout toggleLayout;
    public final TextView toggleTv;
    public final ImageView toggleIv;
    public final RecyclerView cateRecyclerView;
    public final RecyclerView labelRecyclerView;
    public final RecyclerView sortRecyclerView;
    public final SmartRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final LoadingView loading;

    private ActivityVideoCategoryBinding(ConstraintLayout rootView, ImageView back, TextView title, LinearLayout toggleLayout, TextView toggleTv, ImageView toggleIv, RecyclerView cateRecyclerView, RecyclerView labelRecyclerView, RecyclerView sortRecyclerView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView, LoadingView loading) {
        this.rootView = rootView;
        this.back = back;
        this.title = title;
        this.toggleLayout = toggleLayout;
        this.toggleTv = toggleTv;
        this.toggleIv = toggleIv;
        this.cateRecyclerView = cateRecyclerView;
        this.labelRecyclerView = labelRecyclerView;
        this.sortRecyclerView = sortRecyclerView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.loading = loading;
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityVideoCategoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityVideoCategoryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_video_category, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityVideoCategoryBinding bind(View view) {
        ImageView back = view.findViewById(R.id.back);
        if (back == null) {
            throw missing(view, R.id.back);
        }
        TextView title = view.findViewById(R.id.title);
        if (title == null) {
            throw missing(view, R.id.title);
        }
        LinearLayout toggleLayout = view.findViewById(R.id.toggle_layout);
        if (toggleLayout == null) {
            throw missing(view, R.id.toggle_layout);
        }
        TextView toggleTv = view.findViewById(R.id.toggle_tv);
        if (toggleTv == null) {
            throw missing(view, R.id.toggle_tv);
        }
        ImageView toggleIv = view.findViewById(R.id.toggle_iv);
        if (toggleIv == null) {
            throw missing(view, R.id.toggle_iv);
        }
        RecyclerView cateRecyclerView = view.findViewById(R.id.cate_recycler_view);
        if (cateRecyclerView == null) {
            throw missing(view, R.id.cate_recycler_view);
        }
        RecyclerView labelRecyclerView = view.findViewById(R.id.label_recycler_view);
        if (labelRecyclerView == null) {
            throw missing(view, R.id.label_recycler_view);
        }
        RecyclerView sortRecyclerView = view.findViewById(R.id.sort_recycler_view);
        if (sortRecyclerView == null) {
            throw missing(view, R.id.sort_recycler_view);
        }
        SmartRefreshLayout refreshLayout = view.findViewById(R.id.refresh_layout);
        if (refreshLayout == null) {
            throw missing(view, R.id.refresh_layout);
        }
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        if (recyclerView == null) {
            throw missing(view, R.id.recycler_view);
        }
        LoadingView loading = view.findViewById(R.id.loading);
        if (loading == null) {
            throw missing(view, R.id.loading);
        }
        return new ActivityVideoCategoryBinding((ConstraintLayout) view, back, title, toggleLayout, toggleTv, toggleIv, cateRecyclerView, labelRecyclerView, sortRecyclerView, refreshLayout, recyclerView, loading);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
