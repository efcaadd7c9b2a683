package com.zalratec.belrirel.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.zalratec.belrirel.ui.fragment.HearingFragment;
import com.zalratec.belrirel.ui.fragment.IHearFragment;
import com.zalratec.belrirel.ui.fragment.PlayletRecommendFragment;
import com.zalratec.belrirel.ui.fragment.SettingFragment;

/**
 * The four pages of the home screen: 0 home, 1 drama, 2 collect, 3 mine.
 */
public class MainPageAdapter extends FragmentStateAdapter {
    public static final int PAGE_COUNT = 4;

    public MainPageAdapter(@NonNull FragmentActivity activity) {
        super(activity);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1:
                return new PlayletRecommendFragment();
            case 2:
                return new IHearFragment();
            case 3:
                return new SettingFragment();
            default:
                return new HearingFragment();
        }
    }

    @Override
    public int getItemCount() {
        return PAGE_COUNT;
    }
}
