/*
 * Shows the rate dialog over an About screen, clicks a star, and lets 600 ms of simulated time
 * pass before reading where the app went. Two stars must start FeedbackActivity. Closing the
 * dialog right after a star, inside that window, must start nothing. Five stars must lead to an
 * in-app review request whose result is reported to Firebase Analytics.
 */
package com.mellador.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.mellador.vpn.common.more.AboutActivity;
import com.mellador.vpn.common.more.feedback.FeedbackActivity;
import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

/** A low rating opens the feedback form; a high one asks Google Play for the in-app review and reports its answer. */
@RunWith(RobolectricTestRunner.class)
public class RateDialogFragmentTest {
    /**
     * Shared by the rating tests: returns the host so the caller can read the activity it started.
     */
    private AboutActivity rate(int star) {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RateDialogFragment dialog = RateDialogFragment.showDialog(host, host.getSupportFragmentManager(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        // The star is looked up on the dialog's own window, since the dialog is not part of the
        // host's view tree.
        dialog.getDialog().findViewById(star).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        return host;
    }

    @Test
    public void twoStarsOpenFeedback() {
        Intent next = shadowOf(rate(R.id.two_call_result_imageView)).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void closingRightAfterAStarRoutesNowhere() {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        RateDialogFragment dialog = RateDialogFragment.showDialog(host, host.getSupportFragmentManager(), 0);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.getDialog().findViewById(R.id.two_call_result_imageView).performClick();
        // The close comes before any simulated time has passed, so whatever the star would start
        // after its delay must not happen.
        dialog.getDialog().findViewById(R.id.star_close_btn).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNull(shadowOf(host).getNextStartedActivity());
    }

    @Test
    public void fiveStarsAskPlayForTheReview() {
        rate(R.id.five_call_result_imageView);
        // Drains again so work posted during rate's 600 ms window also runs before the log is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // Google Play is not on this host, so Play answers the request with a failure, which the app reports.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream().anyMatch(l -> l.msg.startsWith("ud_in_app_review")));
    }
}
