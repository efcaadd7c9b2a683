package com.zalratec.belrirel.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import android.widget.SeekBar;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.dialog.BgMusicDialog;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.ui.activity.MainActivity;
import com.zalratec.belrirel.utils.FileUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;

import player2.MusicPlayer;

@RunWith(AppRunner.class)
public class BackgroundMusicTest {
    private final Hear hear = new Hear();

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @After
    public void tearDown() {
        hear.end();
    }

    @Test
    public void musicPlaysTheChosenTrackUnderTheNarrationAtTheChosenVolumeUntilItIsTurnedOff() {
        Robolectric.buildActivity(MainActivity.class).setup();
        HearManager state = HearManager.getInstance();
        Hear.openDetail("bk1001").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        hear.until(() -> !state.isPause && playing() != null, 8000);
        assertEquals(track(1690732800L), shadowOf(playing()).getDataSource());

        player.findViewById(R.id.musicItem).performClick();
        BgMusicDialog music = (BgMusicDialog) ShadowDialog.getLatestDialog();
        Hear.tapRow(music.recyclerView, 2);
        hear.until(() -> playing() != null && track(1690732802L).equals(shadowOf(playing()).getDataSource()), 8000);
        assertTrue(!state.isPause);

        music.volumeSeekBar.setProgress(40);
        SeekBar.OnSeekBarChangeListener drag = shadowOf(music.volumeSeekBar).getOnSeekBarChangeListener();
        drag.onStopTrackingTouch(music.volumeSeekBar);
        assertEquals(0.4f, shadowOf(playing()).getLeftVolume(), 0.001f);

        music.switchIcon.performClick();
        assertNull(MusicPlayer.getInstance().primary);
    }

    private static DataSource track(long id) {
        return DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(new File(FileUtils.BGM_DIR + id)));
    }

    /** The background-music player while it plays. */
    private static MediaPlayer playing() {
        MediaPlayer player = (MediaPlayer) MusicPlayer.getInstance().primary;
        return player != null && shadowOf(player).getState() == ShadowMediaPlayer.State.STARTED ? player : null;
    }
}
