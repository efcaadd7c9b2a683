package com.zalratec.belrirel.mine;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;

import com.listenxs.txsplayer.R;
import com.zalratec.belrirel.TingShuApp;
import com.zalratec.belrirel.browse.Screens;
import com.zalratec.belrirel.dialog.RatingDialog;
import com.zalratec.belrirel.hearutil.PrefsHelper;
import com.zalratec.belrirel.testsupport.AppRunner;
import com.zalratec.belrirel.testsupport.Backend;
import com.zalratec.belrirel.testsupport.Waits;
import com.zalratec.belrirel.ui.activity.FeedbackNormaActivity;
import com.zalratec.belrirel.ui.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(AppRunner.class)
public class RatingTest {
    static final long HOUR = 60 * 60 * 1000L;

    @Before
    public void setUp() {
        Backend.start();
        Backend.reset();
    }

    @Test
    public void aLaterStartADayAfterInstallAsksForARatingOnceInThreeDays() {
        starts(4, 25);
        Screens.main();
        assertTrue(ratingShown());
        long asked = prefs().sharedPreferences.getLong("DATERATIING", 0);
        assertTrue(System.currentTimeMillis() - asked < HOUR);

        ShadowDialog.reset();
        Screens.main();
        assertFalse(ratingShown());
    }

    @Test
    public void noRatingPromptUntilEveryConditionHolds() {
        starts(3, 25);
        Screens.main();
        assertFalse("fourth start needed", ratingShown());

        starts(4, 23);
        Screens.main();
        assertFalse("a day since install needed", ratingShown());

        starts(4, 25);
        prefs().putBoolean("HASREATING", true);
        Screens.main();
        assertFalse("already rated", ratingShown());

        prefs().putBoolean("HASREATING", false);
        prefs().putBoolean("GP_RATE_SWITCH", false);
        Screens.main();
        assertFalse("switched off by the remote config", ratingShown());
    }

    @Test
    public void lowScoreFromTheSettingsItemLeadsToFeedbackAndFiveStarsToThePlayReview() {
        MainActivity main = SettingsTest.openMine();
        RatingDialog rating = rate(main, 3);
        rating.scoreText.performClick();
        assertFalse(rating.isShowing());
        Screens.started(FeedbackNormaActivity.class);

        rating = rate(main, 5);
        assertTrue(rating.scoreText.getText().toString().equals(main.getString(R.string.dialog_giverate)));
        rating.scoreText.performClick();
        // No Play Store here: the review request fails and the app reports that.
        Waits.until(() -> ShadowLog.getLogsForTag("AppUtils").stream().anyMatch(l -> l.msg.contains("pop_good_result")), 5000);
    }

    static RatingDialog rate(MainActivity main, int stars) {
        main.findViewById(R.id.positiveReview).performClick();
        RatingDialog rating = (RatingDialog) ShadowDialog.getLatestDialog();
        rating.ratingBar.getChildAt(stars - 1).performClick();
        return rating;
    }

    static void starts(int count, long hoursSinceInstall) {
        ShadowDialog.reset();
        prefs().putInt("START_COUNT", count);
        prefs().putLong("APPTIME", System.currentTimeMillis() - hoursSinceInstall * HOUR);
        prefs().putLong("DATERATIING", 0);
        prefs().putBoolean("HASREATING", false);
        prefs().putBoolean("GP_RATE_SWITCH", true);
    }

    static PrefsHelper prefs() {
        return PrefsHelper.getInstance(TingShuApp.instance);
    }

    static boolean ratingShown() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof RatingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
