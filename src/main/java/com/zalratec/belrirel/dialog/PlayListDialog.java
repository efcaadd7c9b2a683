/*
 * Shows a bottom sheet that lists a book's chapters, with the current chapter highlighted and
 * scrolled to the top. initView connects the recycler, and links the download and close buttons to
 * PlayListClickListener with codes 0 and 1. bindPlayList must run after initView because it uses
 * the recycler and layout manager set there. The playLayout field is read by that listener and is
 * assigned outside this class.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.zalratec.belrirel.page.setting.PlayLayout;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.PlayListAdapter;
import com.zalratec.belrirel.beans.HearBook;
import com.zalratec.belrirel.beans.hear.BookChapter;
import com.zalratec.belrirel.widget.fast.EasyRecyclerView;

import java.util.List;

public final class PlayListDialog extends BottomDialog {
    public PlayLayout playLayout;
    public LinearLayoutManager layoutManager;
    public EasyRecyclerView recyclerView;
    public PlayListAdapter adapter;

    public PlayListDialog(Context context) {
        super(context);
    }

    @Override
    public final void initView(View view) {
        TextView download = (TextView) view.findViewById(R.id.download);
        download.setOnClickListener(new PlayListClickListener(this, 0));
        this.recyclerView = (EasyRecyclerView) view.findViewById(R.id.recycler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        this.layoutManager = linearLayoutManager;
        this.recyclerView.setLayoutManager(linearLayoutManager);
        TextView clodeView = (TextView) view.findViewById(R.id.tvclose);
        clodeView.setOnClickListener(new PlayListClickListener(this, 1));
    }

    @Override
    public final void applyWindowStyle() {
        Window mWindow = getWindow();
        if (mWindow != null) {
            // 80 is Gravity.BOTTOM; the slide style and background are applied, then the width is
            // set to MATCH_PARENT (-1) and the height to WRAP_CONTENT (-2).
            mWindow.setGravity(80);
            mWindow.getAttributes().windowAnimations = R.style.BottomDialogAnimation;
            mWindow.setBackgroundDrawableResource(R.drawable.dialoghalf);
            mWindow.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_playlist;
    }

    public final void bindPlayList(HearBook book, List<BookChapter> chapters) {
        Context mContext = getContext();
        // Each call builds a fresh adapter, so binding again replaces the old adapter instead of
        // updating it.
        PlayListAdapter playListAdapter = new PlayListAdapter();
        this.adapter = playListAdapter;
        playListAdapter.currIndex = 0;
        playListAdapter.context = mContext;
        playListAdapter.dialog = this;
        // The adapter receives two colors, one for the selected row and one for the others.
        playListAdapter.selectedColor = mContext.getResources().getColor(R.color.colorFF4F53);
        this.adapter.normalColor = mContext.getResources().getColor(R.color.color333333);
        // This rewrites the title field of every chapter object passed in, so the caller's list
        // changes too.
        for (BookChapter chapter : chapters) {
            chapter.setTit(com.facebook.appevents.cloudbridge.c_2.g(chapter.getDurChapterName()));
        }
        this.adapter.book = book;
        this.adapter.chapters = chapters;
        // This replaces the 0 set above with the book's current chapter index; for example, 12
        // marks the thirteenth row.
        this.adapter.currIndex = book.getCurrChar();
        this.recyclerView.setAdapter(this.adapter);
        // An offset of 0 puts the current chapter at the very top of the visible list.
        this.layoutManager.scrollToPositionWithOffset(book.getCurrChar(), 0);
        book.getCurrChar();
        this.adapter.getItemCount();
        this.adapter.notifyDataSetChanged();
    }
}
