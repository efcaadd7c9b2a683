package com.zalratec.belrirel.widget.bannerview;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder of one banner page; views found by id are kept in views so each is looked up once.
 */
public class BaseViewHolder<T> extends RecyclerView.ViewHolder {
    public final SparseArray<View> views = new SparseArray<>();

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
