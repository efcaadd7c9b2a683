/*
 * Backs a ViewPager with a fixed list of fragments and a parallel list of tab titles, both taken
 * as given at construction.
 */
package com.zalratec.belrirel.adapter;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MajorPageAdapter extends FragmentPagerAdapter {
    public final List fragments;
    public final List titles;

    public final Context context;


    public MajorPageAdapter(FragmentManager fragmentManager, ArrayList fragments, ArrayList titles, Context context) {
        // Behavior 1 lets only the fragment on screen reach the resumed state; the others stop at
        // started.
        super(fragmentManager, 1);
        this.fragments = fragments;
        this.titles = titles;
        this.context = context;
    }


    public final int getCount() {
        return fragments == null ? 0 : fragments.size();
    }


    public final Fragment getItem(int position) {

        // The pager only asks for positions below getCount, so the list lookup stays in range.
        return (Fragment) fragments.get(position);
    }

    public final CharSequence getPageTitle(int position) {
        CharSequence title;

        // A non-empty title list needs one entry per fragment, or this lookup throws; a null or
        // empty list gives every tab an empty title.
        if (this.titles != null && !this.titles.isEmpty()) {
            title = (CharSequence) this.titles.get(position);
        } else {
            title = (CharSequence) "";
        }

        return title;
    }
}
