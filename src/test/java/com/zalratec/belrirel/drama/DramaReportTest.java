package com.zalratec.belrirel.drama;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.video.detail.VideoDetailActivity;
import com.zalratec.belrirel.ui.video.report.ReportVideoActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class DramaReportTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void theMoreMenuReportsTheDramaWithAReasonAndText() {
        VideoDetailActivity detail = DramaDetailTest.open("dj3004", 0);
        Waits.until(() -> DramaDetailTest.playingEpisode(detail) == 1, 10000);
        detail.findViewById(R.id.more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(0));
        Intent report = shadowOf(detail).getNextStartedActivity();
        ReportVideoActivity screen = Robolectric.buildActivity(ReportVideoActivity.class, report).setup().get();
        RecyclerView reasons = screen.findViewById(R.id.recycler_feedback);
        Waits.until(() -> reasons.getAdapter().getItemCount() > 1 && reasons.findViewHolderForAdapterPosition(1) != null, 5000);
        TextView submit = screen.findViewById(R.id.tv_send_feedback);

        reasons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Waits.until(() -> reasons.findViewHolderForAdapterPosition(1) != null, 5000);
        reasons.findViewHolderForAdapterPosition(1).itemView.performClick();
        Waits.until(() -> reasons.findViewHolderForAdapterPosition(1) != null
                && reasons.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_feedback_report).isSelected(), 5000);
        assertFalse(reasons.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_feedback_report).isSelected());
        assertFalse(submit.isSelected());
        ((TextView) screen.findViewById(R.id.edit_feedback)).setText("  畫面一直卡住  ");
        assertTrue(submit.isSelected());
        submit.performClick();

        Waits.until(screen::isFinishing, 5000);
        assertEquals(screen.getString(R.string.feddback_suc), ShadowToast.getTextOfLatestToast());
        String sent = Backend.callsJson();
        assertTrue(sent, sent.contains("\"id\": \"dj3004\"") && sent.contains("\"videoId\": \"dj3004e01\"")
                && sent.contains("\"description\": \"畫面一直卡住\""));
    }

    @Test
    public void withoutAReasonNothingIsSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportVideoActivity.class)
                .putExtra("extra_id", "dj3004").putExtra("extra_title", "龍城少帥").putExtra("extra_video_id", "dj3004e01");
        ReportVideoActivity screen = Robolectric.buildActivity(ReportVideoActivity.class, intent).setup().get();
        ((TextView) screen.findViewById(R.id.edit_feedback)).setText("畫面一直卡住");
        TextView submit = screen.findViewById(R.id.tv_send_feedback);
        assertFalse(submit.isSelected());
        submit.performClick();
        Waits.idle(500);
        assertEquals(screen.getString(R.string.playlet_feedback_missing_type), ShadowToast.getTextOfLatestToast());
        assertFalse(screen.isFinishing());
        assertTrue(Backend.calls("/playlet/feedback").isEmpty());
    }
}
