/*
 * Starts a search when the keyboard's search action fires on the search field, using the
 * activity's entry business and the trimmed text as both query arguments.
 */
package com.zalratec.belrirel.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.zalratec.belrirel.utils.AppUtils;

// 键盘搜索键
public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
    public final SearchingActivity activity;

    public SearchEditorActionListener(SearchingActivity act) {
        this.activity = act;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            SearchingActivity act = activity;

            String query = act.etSearching.getText().toString().trim();
            // A blank query still returns true, which consumes the action, but no search runs and
            // the keyboard stays open.
            if (TextUtils.isEmpty(query)) {
                return true;
            }

            AppUtils.hideKeyboard(act.etSearching);
            act.doSearch(act.entryBusiness, query, query);
            return true;
        }
        int defaultBusiness = SearchingActivity.DEFAULT_BUSINESS;
        // Other actions return false so the editor's default handling proceeds.
        return false;
    }
}
