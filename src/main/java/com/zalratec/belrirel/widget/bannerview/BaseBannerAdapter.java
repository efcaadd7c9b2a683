package com.zalratec.belrirel.widget.bannerview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter of a BannerViewPager. With loop on and more than one page it reports many copies of the
 * data so the pager can be swiped either way; positions are mapped back with getRealPosition.
 * Subclasses bind one page in bindData.
 */
public abstract class BaseBannerAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public static final int LOOP_FACTOR = 1000;

    public final List<T> data = new ArrayList<>();
    public boolean loop = true;
    public BannerViewPager bannerViewPager;

    public abstract void bindData(BaseViewHolder holder, Object item);

    public int getLayoutId() {
        return R.layout.item_banner;
    }

    public void setData(List<T> list) {
        data.clear();
        if (list != null) {
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public int getListSize() {
        return data.size();
    }

    public int getRealPosition(int position) {
        int size = data.size();
        return size == 0 ? 0 : position % size;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false);
        return new BaseViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        int realPosition = getRealPosition(position);
        bindData(holder, data.get(realPosition));
        holder.itemView.setOnClickListener(new PageClickListener(this, realPosition));
    }

    @Override
    public int getItemCount() {
        int size = data.size();
        return loop && size > 1 ? size * LOOP_FACTOR : size;
    }

    public static final class PageClickListener implements View.OnClickListener {
        public final BaseBannerAdapter adapter;
        public final int position;

        public PageClickListener(BaseBannerAdapter adapter, int position) {
            this.adapter = adapter;
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            BannerViewPager pager = adapter.bannerViewPager;
            if (pager != null && pager.pageClickListener != null) {
                pager.pageClickListener.onPageClick(v, position);
            }
        }
    }
}
