/*
 * Adapter for comment rows that always reports zero items, so RecyclerView never asks it to bind.
 * onCreateViewHolder still builds an item_usercommend view and wraps it in a UserCommendHolder.
 */
package com.zalratec.belrirel.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.UserCommendHolder;
import com.zalratec.belrirel.widget.RatingBar;
import com.tp.ads.adx.a_2;

public class UserCommendAdapter extends RecyclerView.Adapter<UserCommendHolder> {


    @Override
    public int getItemCount() {
        // Fixed at zero whatever the data; no field holds a list.
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull UserCommendHolder holder, int position) {
        // The adapter never has items, so binding is not expected to happen.
        throw null;
    }

    @NonNull
    @Override
    public UserCommendHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The view comes from a_2.c with the item layout and the parent. The lookups below run
        // against this view, and only the holder goes back to the caller.
        View view = a_2.c(parent, R.layout.item_usercommend, parent, false);
        UserCommendHolder holder = new UserCommendHolder(view);
        TextView tvCommend = view.findViewById(R.id.tvCommend);
        ImageView ivCommend = view.findViewById(R.id.ivCommend);
        RatingBar ratingBar = view.findViewById(R.id.ratingBar);
        TextView tvcount = view.findViewById(R.id.tvCount);
        TextView tvComendText = view.findViewById(R.id.tvComendText);
        return holder;
    }
}
