/*
 * Shows DownloadBean rows with cover, name and a success/total progress line, and a delete click
 * listener per row. setDownloads, updateDownload and removeDownload change the list inside lock.
 * They send the RecyclerView notification after leaving it, using the index found while locked.
 */
package com.zalratec.belrirel.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.a_2;
import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.holder.DownHolder;
import com.zalratec.belrirel.beans.hear.DownloadBean;
import com.zalratec.belrirel.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;

public class DownAdapter extends RecyclerView.Adapter {
    public final Context context;
    /**
     * Held by setDownloads, updateDownload and removeDownload while they change downloads.
     */
    public final Object lock = new Object();
    public final ArrayList<DownloadBean> downloads = new ArrayList<>();

    public DownAdapter(Context context) {
        this.context = context;
    }

    /**
     * Finds the bean with indexOf, so matching uses DownloadBean.equals. A null bean, an empty
     * list or an unknown bean gives -1, and then no notification is sent.
     */
    public final void removeDownload(DownloadBean downloadBean) {
        int i;
        synchronized (this.lock) {
            if (downloadBean != null && !this.downloads.isEmpty()) {
                i = this.downloads.indexOf(downloadBean);
                if (i >= 0) {
                    this.downloads.remove(i);
                }
            } else {
                i = -1;
            }
        }
        if (i >= 0) {
            notifyItemRemoved(i);
        }
    }

    public final void updateDownload(DownloadBean downloadBean) {
        int i;
        synchronized (this.lock) {
            if (downloadBean != null && !this.downloads.isEmpty()) {
                i = this.downloads.indexOf(downloadBean);
                if (i >= 0) {
                    this.downloads.set(i, downloadBean);
                }
            } else {
                i = -1;
            }
        }
        if (i >= 0) {
            // The waiting count is sent as a change payload; the bind shown here ignores payloads
            // and redraws the whole row.
            notifyItemChanged(i, Integer.valueOf(downloadBean.getWaitingCount()));
        }
    }

    @Override
    public int getItemCount() {
        return this.downloads.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        DownHolder downHolder = (DownHolder) viewHolder;
        // The row is read by layout position rather than by the i argument.
        DownloadBean downloadBean = this.downloads.get(downHolder.getLayoutPosition());
        AppUtils.loadCoverImage(downloadBean.getCover(), downHolder.cover);
        downHolder.title.setText(downloadBean.getName());
        // Example: 3 successes of 10 gives "3/10", which is placed into the cache_ing string.
        String progressText = downloadBean.getSuccess() + "/" + downloadBean.getTotal();
        TextView textView = downHolder.downloadProgress;
        Object[] formatArgs = new Object[1];
        formatArgs[0] = progressText;
        textView.setText(this.context.getString(R.string.cache_ing, formatArgs));
        downHolder.delete.setOnClickListener(new a_2(7, this, downloadBean));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DownHolder(com.tp.ads.adx.a_2.c(viewGroup, R.layout.item_download, viewGroup, false));
    }

    public final void setDownloads(ArrayList<DownloadBean> arrayList) {
        synchronized (this.lock) {
            // A null list clears the stored items.
            this.downloads.clear();
            if (arrayList != null) {
                this.downloads.addAll(arrayList);
                // Sorting uses DownloadBean's natural order, so the stored order can differ from
                // the order of the caller's list.
                Collections.sort(this.downloads);
            }
        }
        notifyDataSetChanged();
    }
}
