/*
 * Attaches MainActivity's layout views to its fields right after inflation. Each lookup goes
 * through findRequiredView, which throws if an id is absent from the layout. Only the play button
 * and the day/night toggle get click listeners, each a MainClickListener given the activity and an
 * index. unbind detaches just those two listeners and leaves the field references in place.
 */
package com.zalratec.belrirel.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.widget.HomeTabItem;

import callbacks.MainClickListener;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Kept so that unbind can detach the listeners set in the constructor.
     */
    public final View playClickView;
    public final View nightClickView;

    @UiThread
    public MainActivity_ViewBinding(MainActivity mainActivity, View view) {
        mainActivity.mainPager = Utils.findRequiredViewAsType(view, R.id.mainPager, "field 'mainPager'", ViewPager2.class);
        mainActivity.mainTab = (LinearLayoutCompat) Utils.castView(Utils.findRequiredView(view, R.id.mainTab, "field 'mainTab'"), R.id.mainTab, "field 'mainTab'", LinearLayoutCompat.class);
        mainActivity.mainCover = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.mainCover, "field 'mainCover'"), R.id.mainCover, "field 'mainCover'", ImageView.class);
        mainActivity.playIcon = (ImageView) Utils.castView(Utils.findRequiredView(view, R.id.playIcon, "field 'playIcon'"), R.id.playIcon, "field 'playIcon'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.playImage, "field 'playButton' and method 'click'");
        mainActivity.playButton = (RelativeLayout) Utils.castView(findRequiredView, R.id.playImage, "field 'playButton'", RelativeLayout.class);
        playClickView = findRequiredView;
        // Index 0 goes with the play button, and index 1 goes with the day/night toggle below.
        playClickView.setOnClickListener(new MainClickListener(mainActivity, 0));
        findRequiredView = Utils.findRequiredView(view, R.id.modedaynight, "field 'nightView' and method 'click'");
        mainActivity.nightView = (ImageView) Utils.castView(findRequiredView, R.id.modedaynight, "field 'nightView'", ImageView.class);
        nightClickView = findRequiredView;
        nightClickView.setOnClickListener(new MainClickListener(mainActivity, 1));
        // The home tab is found with the appcompat library's home id, the same id MainActivity's
        // BindView uses.
        mainActivity.home = (HomeTabItem) Utils.castView(Utils.findRequiredView(view, androidx.appcompat.R.id.home, "field 'home'"), androidx.appcompat.R.id.home, "field 'home'", HomeTabItem.class);
        mainActivity.drama = (HomeTabItem) Utils.castView(Utils.findRequiredView(view, R.id.drama, "field 'drama'"), R.id.drama, "field 'drama'", HomeTabItem.class);
        mainActivity.collect = (HomeTabItem) Utils.castView(Utils.findRequiredView(view, R.id.collect, "field 'collect'"), R.id.collect, "field 'collect'", HomeTabItem.class);
        mainActivity.mine = (HomeTabItem) Utils.castView(Utils.findRequiredView(view, R.id.mine, "field 'mine'"), R.id.mine, "field 'mine'", HomeTabItem.class);
        mainActivity.nav = Utils.findRequiredView(view, R.id.nav, "field 'nav'");
        mainActivity.buttonBg = Utils.findRequiredView(view, R.id.button_bg, "field 'buttonBg'");
        mainActivity.root = (ConstraintLayout) Utils.castView(Utils.findRequiredView(view, R.id.root, "field 'root'"), R.id.root, "field 'root'", ConstraintLayout.class);
    }

    @Override
    public void unbind() {
        // Detaching the listeners stops the views from calling back into the activity after
        // unbinding.
        playClickView.setOnClickListener(null);
        nightClickView.setOnClickListener(null);
    }
}
