package com.zalratec.belrirel.ui.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

/** Span size lookup for the {@link LeibieFragment} grid: view type 0 spans the full row. */
public final class GridSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final LeibieFragment fragment;

    public GridSpanSizeLookup(LeibieFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int getSpanSize(int position) {
        // Assumes a grid of 3 spans: a view type 0 row fills the whole row, and other items take
        // one third each.
        return fragment.videoCateAdapter.getItemViewType(position) == 0 ? 3 : 1;
    }
}
