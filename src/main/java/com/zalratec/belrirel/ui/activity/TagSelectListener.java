/*
 * Handles taps on the category screen's two tag rows: index 0 for the upper sort row and any other
 * index for the lower filter row. Each tap marks the tapped tag, stores the new sort or filter on
 * the activity, shows loading and reloads books from page 0 with every current filter. It then
 * calls updateNowLabels.
 */
package com.zalratec.belrirel.ui.activity;

import app.belrirel.misc.LeibieBookPresenter;

import app.tags.TagListener;

// 上方 / 下方标签切换
public final class TagSelectListener implements TagListener {
    public final int index;
    public final LeiBieBookActivity activity;

    public TagSelectListener(LeiBieBookActivity act, int idx) {
        this.index = idx;
        this.activity = act;
    }

    @Override
    public final void onTagClick(int position, String tagText) {
        switch (index) {
          case 0: {
                LeiBieBookActivity act = activity;
                act.tagsTop.selectTag(position);
                act.leibieIndex = position;

                String sort;
                // Positions 1 to 4 map to their own sort keys, while 0 and any other position fall
                // back to updatexs. For example, tapping position 3 sets sortOrder to endxs before
                // the reload.
                switch (position) {
                  case 1:
                    sort = "hotplay";
                    break;
                  case 2:
                    sort = "score";
                    break;
                  case 3:
                    sort = "endxs";
                    break;
                  case 4:
                    sort = "newxs";
                    break;
                  default:
                    sort = "updatexs";
                    break;
                }
                act.sortOrder = sort;

                act.loading.showLoading();
                LeibieBookPresenter presenter = (LeibieBookPresenter) act.presenter;
                String sortParam = act.sortOrder;
                String cat = act.categoryKey;
                String small = act.selectedSmall;
                int sexFlag = act.sex;
                presenter.loadBooks(sortParam, cat, small, false, sexFlag, 0, act.pageSize);
                act.updateNowLabels();
                return;
            }

          default: {
                LeiBieBookActivity act2 = activity;
                // The tag text is read from bottomTags by position rather than taken from tagText,
                // so the list must hold an entry for every position that can be tapped.
                String tag = (String) act2.bottomTags.get(position);
                act2.tagsBottom.selectTag(position);

                // Position 0 clears the filter to an empty string, and selectedSmall and
                // selectedTag always receive the same value.
                String filterParam = position == 0 ? "" : tag;
                act2.selectedSmall = filterParam;
                act2.selectedTag = filterParam;

                act2.loading.showLoading();
                LeibieBookPresenter presenter2 = (LeibieBookPresenter) act2.presenter;
                String sortParam2 = act2.sortOrder;
                String catKey = act2.categoryKey;
                String smallFilter = act2.selectedSmall;
                int sex = act2.sex;
                presenter2.loadBooks(sortParam2, catKey, smallFilter, false, sex, 0, act2.pageSize);
                act2.updateNowLabels();
            }
        }
    }
}
