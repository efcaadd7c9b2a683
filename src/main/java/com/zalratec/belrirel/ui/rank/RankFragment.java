package com.zalratec.belrirel.ui.rank;

import com.zalratec.belrirel.beans.LeftItem;

/**
 * A page with a RankLeftAdapter side list, told which side entry was picked.
 */
public interface RankFragment {
    void onItemSelected(LeftItem item);
}
