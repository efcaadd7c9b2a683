package uihelper;

import android.widget.RadioGroup;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.ui.activity.SearchingActivity;

/**
 * Switches the search results between the two businesses (books / dramas) when the user picks the
 * other type; checks made from code (updatingTypeGroup) are ignored.
 */
public final class ResultTypeCheckListener implements RadioGroup.OnCheckedChangeListener {
    public final SearchingActivity activity;

    public ResultTypeCheckListener(SearchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        SearchingActivity act = activity;
        if (act.updatingTypeGroup) {
            return;
        }
        int business = checkedId == R.id.resultPrimary ? act.primaryBusiness : act.secondaryBusiness;
        if (business == act.resultBusiness) {
            return;
        }
        // The same query is run again for the other business.
        act.doSearch(business, act.searchWord, act.currentQuery);
    }
}
