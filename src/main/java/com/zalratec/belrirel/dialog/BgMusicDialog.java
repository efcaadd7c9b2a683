/*
 * Bottom sheet for background music with an on/off switch, a volume slider saved as a 0–1 float
 * under "VOLUME_SET", and a list of tracks. initView wires the close button and the switch to
 * BgMusicClickListener and the slider to VolumeSeekListener, then draws the switch without
 * touching playback. updateSwitch mirrors the "BgMusic" preference and, after a user toggle,
 * either starts the chosen track or stops and releases the shared MusicPlayer's primary
 * MediaPlayer. refreshList builds the track rows from bgmRoot, which must be set before it runs on
 * an empty list.
 */
package com.zalratec.belrirel.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.adapter.BgmAdapter;
import com.zalratec.belrirel.beans.bgmusic.BgMusicItem;
import com.zalratec.belrirel.beans.bgmusic.BgMusicRoot;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.utils.FileUtils;

import voice.VoiceConfig;
import app.dialogs.DispatchHolder;
import app.ads.MultiHolder;
import player2.MusicPlayer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class BgMusicDialog extends BottomDialog {
    /**
     * Created by refreshList on its first call while the dialog is showing, then reused by later
     * calls.
     */
    public BgmAdapter adapter;
    /**
     * Source of track rows; refreshList reads its data list only when the adapter holds no rows
     * yet.
     */
    public BgMusicRoot bgmRoot;
    public MultiHolder bgmHelper;
    public RecyclerView recyclerView;
    public AppCompatSeekBar volumeSeekBar;
    public ImageView switchIcon;
    public TextView statusText;
    public TextView titleText;
    public View voiceLayout;

    @Override
    public final void initView(View root) {
        switchIcon = root.findViewById(R.id.iv_open);
        statusText = root.findViewById(R.id.tv_sw_status);
        recyclerView = root.findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        titleText = root.findViewById(butterknife.R.id.title);
        root.findViewById(R.id.tvclose).setOnClickListener(new BgMusicClickListener(this, 0));
        // false updates only the icon and label, so opening the sheet leaves playback as it is.
        updateSwitch(false);
        switchIcon.setOnClickListener(new BgMusicClickListener(this, 1));
        voiceLayout = root.findViewById(R.id.voiceLayout);
        volumeSeekBar = root.findViewById(R.id.volumeProgress);
        volumeSeekBar.setMax(100);
        // The stored volume defaults to 0.1, which gives progress 10 of 100; a stored 0.5 gives
        // (int) 50.0 = 50.
        float currentVolume = ((SharedPreferences) PrefsHelper.getInstance(TingShuApp.instance).prefs).getFloat("VOLUME_SET", 0.1f);
        volumeSeekBar.setProgress((int) (currentVolume * 100.0f));
        volumeSeekBar.setOnSeekBarChangeListener(new VolumeSeekListener(0));
    }

    @Override
    public final void applyWindowStyle() {
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.getAttributes().windowAnimations = R.style.BottomDialogAnimation;
            window.setBackgroundDrawableResource(R.drawable.dialoghalf);
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT: full screen width, with height
            // following the content.
            window.setLayout(-1, -2);
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.dialog_list_bgmusic2;
    }

    /**
     * fromUser is true only after a toggle; then the preference is applied to playback as well as
     * to the icon and label.
     */
    public final void updateSwitch(boolean fromUser) {
        boolean isOn = SettingsPrefs.isBgMusicOn();
        if (isOn) {
            switchIcon.setImageResource(R.mipmap.ic_perm_switch);
            statusText.setText(getContext().getString(R.string.opened));
        } else {
            switchIcon.setImageResource(R.mipmap.ic_perm_switch_off);
            statusText.setText(getContext().getString(R.string.closed));
        }
        if (fromUser) {
            if (isOn) {
                // Plays the item that MusicPlayer.getBgMusicItem returns for the stored selected
                // index.
                int selectedIndex = VoiceConfig.getBgMusicIndex();
                MusicPlayer player = MusicPlayer.getInstance();
                MusicPlayer.getInstance();
                player.playBgMusic(MusicPlayer.getBgMusicItem(selectedIndex));
            } else {
                MusicPlayer player2 = MusicPlayer.getInstance();
                // Stopping, releasing and setting primary to null leaves no background player
                // behind; VolumeSeekListener checks primary for null before it sets the volume.
                MediaPlayer mediaPlayer = (MediaPlayer) player2.primary;
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    ((MediaPlayer) player2.primary).release();
                    player2.primary = null;
                }
            }
            kotlin.collections.n_2.v("audio_play_bgm_switch", "act", isOn ? "open" : "close");
        }
    }

    /**
     * Does nothing unless the dialog is showing. Rows come from the adapter's current list, or
     * from bgmRoot when that list is empty, so bgmRoot must be non-null in that case.
     */
    public final void refreshList(Boolean scrollToSelected) {
        if (isShowing()) {
            if (adapter == null) {
                adapter = new BgmAdapter();
                adapter.callback = new DispatchHolder(this, 4);
                recyclerView.setAdapter(adapter);
            }
            List<BgMusicItem> items = adapter.items;
            if (items == null) {
                items = new ArrayList<>();
            }
            int selectedIndex = VoiceConfig.getBgMusicIndex();
            // Rows are filled only while the list is empty. They are bgmRoot's own item objects,
            // so the downStatus and isChecked changes made here also change bgmRoot.data.
            if (items.isEmpty()) {
                for (int index = 0; index < bgmRoot.data.size(); index++) {
                    BgMusicItem item = bgmRoot.data.get(index);
                    item.downStatus = 0;
                    if (selectedIndex == index) {
                        item.isChecked = true;
                    }
                    items.add(item);
                }
            }
            // This pass runs on every refresh: it marks the selected row and sets downStatus to 1
            // for each track whose file BGM_DIR + id exists. It never resets either flag to false
            // or 0.
            for (int index = 0; index < items.size(); index++) {
                BgMusicItem item2 = items.get(index);
                if (selectedIndex == index) {
                    item2.isChecked = true;
                }
                if (new File(FileUtils.BGM_DIR + item2.id).exists()) {
                    item2.downStatus = 1;
                }
            }
            adapter.items = items;
            adapter.notifyDataSetChanged();
            // Scrolls only for an index from 1 to size-1, because row 0 is already at the top.
            // With 8 rows and a stored index of 5 it scrolls to row 5; an index of 9 is ignored.
            if (scrollToSelected && selectedIndex > 0 && selectedIndex < items.size()) {
                recyclerView.scrollToPosition(selectedIndex);
            }
        }
    }

    public BgMusicDialog(Context context) {
        super(context);
    }
}
