/*
 * Text watcher on the search box that drives the search screen from each edit. Empty text resets
 * the screen to the hot-word view and clears the query, search word and result business. Non-empty
 * text swaps the search icon for the clear button and, unless the activity has set its one-shot
 * ignore flag, starts a suggestion request. Each request replaces and disposes the presenter's
 * previous subscription; entry business 0 uses the auto-complete endpoint and any other value uses
 * the playlet suggestion endpoint.
 */
package com.zalratec.belrirel.ui.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.zalratec.belrirel.net.HttpManager;

import app.belrirel.misc.SearchErrorConsumer;
import app.belrirel.misc.SearchPresenter;
import app.belrirel.misc.SuggestConsumer;

public final class SearchTextWatcher implements TextWatcher {
    public final SearchingActivity activity;

    public SearchTextWatcher(SearchingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        SearchingActivity activity = this.activity;
        // TextUtils.isEmpty treats both null and zero-length text as empty, so clearing the box
        // always resets the screen.
        if (TextUtils.isEmpty(s)) {
            activity.currentQuery = "";
            activity.searchWord = "";
            // Result business goes back to the business the screen was opened with.
            activity.resultBusiness = activity.entryBusiness;
            activity.loading.showContent();
            activity.ivSearching.setVisibility(View.VISIBLE);
            activity.clear.setVisibility(View.GONE);
            activity.showHotWords();
            return;
        }
        activity.ivSearching.setVisibility(View.GONE);
        activity.clear.setVisibility(View.VISIBLE);
        // ignoreTextChange lets the activity set text in code without triggering a suggestion
        // request.
        if (!activity.ignoreTextChange) {
            SearchPresenter searchPresenter = (SearchPresenter) activity.presenter;
            String query = s.toString();
            int business = activity.entryBusiness;
            // Cancel the previous suggestion request before starting a new one
            io.reactivex.disposables.Disposable disposable = searchPresenter.videoDisposable;
            // The isDisposed check skips a subscription that has already finished or been
            // cancelled.
            if (disposable != null && !disposable.isDisposed()) {
                searchPresenter.videoDisposable.dispose();
            }
            // The last argument to SuggestConsumer and SearchErrorConsumer is 1 for the
            // auto-complete request and 0 for the playlet request, so the presenter can tell which
            // source answered.
            if (business == 0) {
                searchPresenter.videoDisposable = HttpManager.getInstance().loadAutoMind(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SuggestConsumer(searchPresenter, query, 1), new SearchErrorConsumer(searchPresenter, 1));
            } else {
                searchPresenter.videoDisposable = HttpManager.getInstance().getPlayletSearchSuggest(query).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new SuggestConsumer(searchPresenter, query, 0), new SearchErrorConsumer(searchPresenter, 0));
            }
        }
        // The flag is cleared after any non-empty edit, so it suppresses only one change.
        activity.ignoreTextChange = false;
    }

    @Override
    public final void afterTextChanged(Editable s) {
    }
}
