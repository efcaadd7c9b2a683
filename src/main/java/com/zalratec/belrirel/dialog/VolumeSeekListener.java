/*
 * Seek bar listener for the background-music volume. Only the end of a drag does work: it turns
 * progress 0–100 into a float from 0.0 to 1.0, saves it under "VOLUME_SET", and applies it to both
 * channels of MusicPlayer's primary MediaPlayer when one exists. Progress changes and the start of
 * a drag do nothing for any index, and the index 0 case and the default case run the same steps.
 * BgMusicDialog reads the same preference to place the slider when it opens.
 */
package com.zalratec.belrirel.dialog;

import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.widget.SeekBar;

import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import player2.MusicPlayer;

public final class VolumeSeekListener implements SeekBar.OnSeekBarChangeListener {
    private final int index;

    public VolumeSeekListener(int index) {
        this.index = index;
    }

    private final void applyProgress(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void applyProgressChange(SeekBar seekBar, int progress, boolean fromUser) {
    }

    private final void applyStartTracking(SeekBar seekBar) {
    }

    private final void applyStopTracking(SeekBar seekBar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (this.index) {
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.index) {
            case 0:
                // Progress 35 gives 0.35, and the same value goes to the left and right channels,
                // so the balance is unchanged.
                float volume = ((float) seekBar.getProgress()) / 100.0f;
                SharedPreferences.Editor editor = (SharedPreferences.Editor) PrefsHelper.getInstance(TingShuApp.instance).editor;
                editor.putFloat("VOLUME_SET", volume);
                // commit is synchronous, so the new volume is saved before playback is changed.
                editor.commit();
                MediaPlayer mediaPlayer = (MediaPlayer) MusicPlayer.getInstance().primary;
                // With no background player, primary is null and only the preference is updated.
                if (mediaPlayer != null) {
                    mediaPlayer.setVolume(volume, volume);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                return;
            default:
                float volumeValue = ((float) seekBar.getProgress()) / 100.0f;
                SharedPreferences.Editor editor3 = (SharedPreferences.Editor) PrefsHelper.getInstance(TingShuApp.instance).editor;
                editor3.putFloat("VOLUME_SET", volumeValue);
                editor3.commit();
                MediaPlayer mediaPlayer3 = (MediaPlayer) MusicPlayer.getInstance().primary;
                if (mediaPlayer3 != null) {
                    mediaPlayer3.setVolume(volumeValue, volumeValue);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
                return;
        }
    }
}
