/*
 * Bottom sheet that shows a titled list of checkable rows and reports the tapped position to a
 * single OnItemSelectListener. setData builds a CheckAdapter with the dialog as its CheckListener,
 * so row taps come back through onItemChecked, which forwards them only when a listener is set.
 * The recycler view and title are looked up in initView, so setData and titleText depend on
 * initView having run.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.CheckAdapter;
import com.zalratec.belrirel.beans.CheckData;

import app.ui.listener.DispatchClickListener;
import app.ui.checks.CheckListener;

import java.util.ArrayList;

public final class CheckListDialog extends BottomDialog implements CheckListener {
    /**
     * Optional; while it is null, row selections are dropped.
     */
    public OnItemSelectListener itemSelectListener;
    public RecyclerView recyclerView;
    public TextView titleText;

    @Override
    public final void onItemChecked(int position) {
        OnItemSelectListener listener = this.itemSelectListener;
        if (listener != null) {
            listener.onSelect(position);
        }
    }

    @Override
    public final void initView(View root) {
        this.recyclerView = root.findViewById(R.id.recycler);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        this.titleText = root.findViewById(butterknife.R.id.title);
        root.findViewById(R.id.tvclose).setOnClickListener(new DispatchClickListener(this, 20));
    }

    @Override
    public final void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            // Pins a full-width window to the bottom of the screen, with height wrapping the list.
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.BottomDialogAnimation;
            window.setBackgroundDrawableResource(R.drawable.dialoghalf);
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_list;
    }

    public final void setData(ArrayList<CheckData> items) {
        // The dialog itself receives row selections through CheckListener.
        CheckAdapter adapter = new CheckAdapter(this, true);
        // The list is kept as given, and each call installs a new adapter in place of the previous
        // one.
        adapter.items = items;
        this.recyclerView.setAdapter(adapter);
    }

    public CheckListDialog(Context context) {
        super(context);
    }
}
