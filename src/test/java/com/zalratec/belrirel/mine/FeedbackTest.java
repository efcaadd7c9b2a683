package com.zalratec.belrirel.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.browse.Screens;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.BookInfoActivity;
import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;
import com.zalratec.belrirel.ui.activity.FeedbackReportActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppRunner.class)
public class FeedbackTest {

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void feedbackAfterALowRatingIsSentWithItsTypeTextAndEmail() {
        MainActivity main = SettingsTest.openMine();
        RatingTest.rate(main, 2).scoreText.performClick();
        FeedbackNormaActivity feedback = Screens.follow(FeedbackNormaActivity.class);

        fill(feedback, 1, "Playback stops after a minute", "reader@example.com");
        feedback.findViewById(R.id.tvSendFeedback).performClick();
        Waits.until(() -> sent().contains("\"feedcon\":\"Playbackstopsafteraminute\""), 5000);
        assertTrue(sent().contains("\"contact\":\"reader@example.com\""));
        assertTrue(sent().contains("\"xs_id\":\"1\""));
        Waits.until(feedback::isFinishing, 5000);
        assertEquals(feedback.getString(R.string.feddback_suc), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void feedbackWithoutTypeTextOrAWellFormedEmailIsRefused() {
        FeedbackNormaActivity feedback = Robolectric.buildActivity(FeedbackNormaActivity.class).setup().get();
        Screens.rows(feedback.findViewById(R.id.recyclerFeedback));
        refused(feedback, R.string.fill_type_ple);

        fill(feedback, 0, "", "reader@example.com");
        refused(feedback, R.string.fill_content_ple);

        fill(feedback, 0, "Too many ads", "reader@example");
        refused(feedback, R.string.pls_input_email_2);
    }

    @Test
    public void bookProblemReportFromTheDetailPageCarriesTheBookAndChapter() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BookInfoActivity.class)
                .putExtra("ID", "bk1002").putExtra("NAME", "雾港迷案").putExtra("from", "search");
        BookInfoActivity info = Robolectric.buildActivity(BookInfoActivity.class, intent).setup().get();
        info.findViewById(R.id.ivFeedback).performClick();
        FeedbackReportActivity report = Screens.follow(FeedbackReportActivity.class);
        assertEquals(String.format(report.getString(R.string.problem_book), "雾港迷案"),
                ((TextView) report.findViewById(R.id.tvCurrBook)).getText().toString());

        fill(report, 0, "Chapter two is cut off", "reader@example.com");
        report.findViewById(R.id.tvSendFeedback).performClick();
        Waits.until(() -> sent().contains("\"xs_id\":\"bk1002\""), 5000);
        assertTrue(sent().contains("\"cp_id\":\"0\""));
        assertTrue(Backend.calls("/feedback/list-ts").size() == 1);
    }

    static void fill(Activity form, int type, String text, String email) {
        Screens.rows(form.findViewById(R.id.recyclerFeedback)).get(type).performClick();
        ((EditText) form.findViewById(R.id.editFeedback)).setText(text);
        ((EditText) form.findViewById(R.id.atv_email)).setText(email);
    }

    static void refused(Activity form, int message) {
        form.findViewById(R.id.tvSendFeedback).performClick();
        Waits.idle(200);
        assertEquals(form.getString(message), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(Backend.calls("/feedback/submit").isEmpty());
    }

    /** What the stand-in keeps of the feedback this device sent, without spaces. */
    static String sent() {
        return Backend.state().replace(" ", "");
    }
}
