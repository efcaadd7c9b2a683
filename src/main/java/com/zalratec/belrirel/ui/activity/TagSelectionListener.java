/*
 * Callback object that serves two different host screens through one BaseActivity field.
 * toggleBottomSetting and onContentPageReady cast the host to TingShuActivity, while onTagClick
 * casts it to TagActivity. Tag clicks map a position to a sort key and reload the tag's first book
 * page with that sort.
 */
package com.zalratec.belrirel.ui.activity;

import com.zalratec.belrirel.base.BaseActivity;

import app.belrirel.misc.TagBooksPresenter;
import reader.ToggleCallback;
import app.tags.TagListener;

public final class TagSelectionListener implements TagListener, ToggleCallback {
    public final BaseActivity activity;

    public TagSelectionListener(BaseActivity activity) {
        this.activity = activity;
    }

    public void toggleBottomSetting() {
        TingShuActivity activity = (TingShuActivity) this.activity;
        // Visibility 0 is View.VISIBLE, so a shown menu is hidden and a hidden or gone one is
        // shown.
        if (activity.bottomSetting.getVisibility() == 0) {
            activity.hideMenu();
        } else {
            activity.showMenu();
        }
    }

    public void onContentPageReady() {
        ((TingShuActivity) this.activity).contentPage.getClass();
    }

    @Override
    public void onTagClick(int position, String str) {
        String sortType;
        TagActivity activity = (TagActivity) this.activity;
        activity.tagsTop.selectTag(position);
        // Positions 0 to 4 map to the five sort keys; for example, position 3 gives "newxs", and
        // any other position falls back to "hotplay", like position 0.
        if (position == 0) {
            sortType = "hotplay";
        } else if (position == 1) {
            sortType = "score";
        } else if (position == 2) {
            sortType = "endxs";
        } else if (position == 3) {
            sortType = "newxs";
        } else {
            sortType = position == 4 ? "updatexs" : "hotplay";
        }
        // The sort is stored on the activity before loading, so later retries reuse it.
        activity.sortType = sortType;
        activity.loading.showLoading();
        TagBooksPresenter presenter = (TagBooksPresenter) activity.presenter;
        int sex = activity.sex;
        String tagKey = activity.tagKey;
        String currentSort = activity.sortType;
        presenter.loadTagBooks2(tagKey, sex, 0, activity.pageSize, false, currentSort);
    }
}
