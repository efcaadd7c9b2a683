/*
 * Makes a list of CheckData rows behave as a single choice. A click checks the row at its bound
 * position, unchecks every other row, redraws the adapter, and then tells the adapter's listener
 * which position was picked.
 */
package app.ui.listener2;

import android.view.View;

import com.zalratec.belrirel.adapter.CheckAdapter;
import com.zalratec.belrirel.beans.CheckData;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;

import java.util.ArrayList;

public final class CheckItemClickListener implements View.OnClickListener {
    public final CheckAdapter adapter;
    public final int position;

    public CheckItemClickListener(CheckAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        CheckAdapter adapter = this.adapter;
        ArrayList items = adapter.items;
        int position = this.position;
        if (items != null) {
            for (int i = 0; i < adapter.items.size(); i++) {
                CheckData data = (CheckData) adapter.items.get(i);
                // Only the row whose index equals position stays checked. A position past the end
                // of the list leaves every row unchecked.
                data.isChecked = position == i;
            }
            adapter.notifyDataSetChanged();
        }
        // This runs even when items is null, so the listener still learns of the pick although
        // nothing is redrawn.
        adapter.listener.onItemChecked(position);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
