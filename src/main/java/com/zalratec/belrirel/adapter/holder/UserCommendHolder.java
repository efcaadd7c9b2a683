/*
 * Wraps a row view and caches no child views; only itemView is available.
 */
package com.zalratec.belrirel.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class UserCommendHolder extends RecyclerView.ViewHolder {

    public UserCommendHolder(View itemView) {
        super(itemView);
    }
}
