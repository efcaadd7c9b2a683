package com.zalratec.belrirel.listen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.adapter.SpeakerAdapter;
import com.zalratec.belrirel.hearing.PlayerDialog;
import com.zalratec.belrirel.hearing.TtsEngineType;
import com.zalratec.belrirel.hearing.TtsOfflinePackManager;
import com.zalratec.belrirel.hearing.TtsPlaybackManager;
import com.zalratec.belrirel.hearutil.HearManager;
import com.zalratec.belrirel.hearutil.SettingsPrefs;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import app.belrirel.misc.RemoteUpdatePresenter;

@RunWith(AppRunner.class)
public class VoiceTest {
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
    public void anotherVoiceReadsOnFromTheSameSentenceAndAnOfflineVoiceDownloadsItsPack() {
        new RemoteUpdatePresenter(2).refreshRemote();
        hear.until(() -> SettingsPrefs.getSyncConfig() != null, 8000);
        HearManager state = HearManager.getInstance();
        Hear.openDetail("bk1001").findViewById(R.id.hear).performClick();
        PlayerDialog player = (PlayerDialog) ShadowDialog.getLatestDialog();
        hear.until(() -> !state.isPause, 8000);
        hear.play(8000);
        TtsPlaybackManager engines = TtsPlaybackManager.getInstance();
        assertEquals(TtsEngineType.AAR, engines.getEngineType());

        player.findViewById(R.id.modeText).performClick();
        Dialog voices = ShadowDialog.getLatestDialog();
        RecyclerView online = voices.findViewById(R.id.onlineXFList);
        online.scrollToPosition(0);
        Waits.idle(100);
        // The sentence being read when the voice is tapped; the service takes the change before the clock moves on.
        int sentence = engines.findSegmentIndex(engines.getSpeakStart());
        online.findViewHolderForAdapterPosition(0).itemView.performClick();
        hear.until(() -> engines.getEngineType() == TtsEngineType.XUNFEI && !state.isPause, 5000);
        assertEquals(sentence, engines.findSegmentIndex(engines.getSpeakStart()));
        hear.play(5000);
        assertTrue(engines.findSegmentIndex(engines.getSpeakStart()) > sentence);

        RecyclerView offline = voices.findViewById(R.id.offlineSpeakerList);
        Hear.tapRow(offline, 3);
        hear.until(() -> TtsOfflinePackManager.getInstance(RuntimeEnvironment.getApplication()).isXfVoiceReady("qianxue"), 15000);
        assertTrue(Backend.calls("/media/tts/").size() >= 1);
        hear.until(() -> ((SpeakerAdapter) offline.getAdapter()).getItems().get(3).getStatus().name().equals("READY"), 3000);
    }
}
