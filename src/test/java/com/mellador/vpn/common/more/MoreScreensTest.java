/*
 * Opens each drawer screen with Robolectric from an intent aimed at its class and checks what it
 * shows or sends. start builds an activity through resume. row waits for a RecyclerView to fill
 * and returns the first child whose views contain the given text. An intent one screen starts is
 * read from its shadow and passed to start to open the next screen.
 */
package com.mellador.vpn.common.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import com.mellador.vpn.common.more.faq.FAQActivity;
import com.mellador.vpn.common.more.feedback.FeedbackActivity;
import com.mellador.vpn.common.more.share.ShareActivity;
import com.mellador.vpn.common.webview.WebViewActivity;
import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPackageManager;

/** The drawer's targets (share, FAQ, about, feedback) and the privacy web page, started by their intents. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MoreScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * setClass aims any intent, whether fresh or captured from another screen, at the wanted
     * activity before it is built.
     */
    private <T extends Activity> T start(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent.setClass(app, cls)).setup().get();
    }

    private static View row(RecyclerView list, String text) throws InterruptedException {
        // Waits at most 50 rounds of 100 ms for items, then idles once more so the laid-out
        // children exist.
        for (int wait = 0; wait < 50 && list.getAdapter().getItemCount() == 0; wait++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            ArrayList<View> found = new ArrayList<>();
            // findViewsWithText searches the row's whole view tree for text that contains the
            // given string, ignoring case.
            list.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            if (!found.isEmpty()) return list.getChildAt(i);
        }
        // Only attached children are searched, so a row laid out beyond the visible list is
        // reported missing.
        throw new AssertionError("no row " + text);
    }

    @Test
    public void shareHandsTheInviteToTheChosenChannel() throws Exception {
        // Registers a messaging app's activity that accepts plain-text sends, so the share screen
        // lists it as a channel.
        ComponentName whatsapp = new ComponentName("com.whatsapp", "com.whatsapp.ContactPicker");
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        pm.addActivityIfNotPresent(whatsapp);
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addDataType("text/plain");
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        pm.addIntentFilterForActivity(whatsapp, filter);
        ShareActivity share = start(ShareActivity.class, new Intent());
        RecyclerView list = share.findViewById(R.id.faq_list);
        // The row is found by the label the package manager gives that activity.
        String label = app.getPackageManager().getActivityInfo(whatsapp, 0).loadLabel(app.getPackageManager()).toString();

        row(list, label).performClick();
        // The click starts a chooser that wraps the send intent; that intent must be aimed at the
        // picked package and carry the invite text.
        Intent chooser = shadowOf(share).getNextStartedActivity();
        Intent sent = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("com.whatsapp", sent.getPackage());
        assertEquals("Get Wonder VPN, a fast and free VPN: https://play.google.com/store/apps/details?id=com.world.wonder.vpn",
                sent.getStringExtra(Intent.EXTRA_TEXT));

        // Clicking the copy row puts the store link on the clipboard.
        row(list, "Copy link").performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clipboard.getPrimaryClip().getItemAt(0).getText().toString().endsWith("details?id=com.world.wonder.vpn"));
    }

    @Test
    public void faqEntryOpensItsAnswer() throws Exception {
        FAQActivity faq = start(FAQActivity.class, new Intent());
        RecyclerView list = faq.findViewById(R.id.faq_list);
        // Eight entries are expected; clicking the first must make its answer view visible once
        // the looper runs.
        assertEquals(8, list.getAdapter().getItemCount());
        View entry = list.getChildAt(0);
        entry.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, entry.findViewById(R.id.tv_faq_answer).getVisibility());
    }

    @Test
    public void aboutFeedbackAndPrivacyPagesShowTheirContent() {
        AboutActivity about = start(AboutActivity.class, new Intent());
        assertEquals("V1.9.47", ((TextView) about.findViewById(R.id.tv_about_version)).getText().toString());

        // Each open helper starts an intent from the about screen. The target screen is then built
        // from that intent, must load the given address in its WebView and must title its toolbar.
        FeedbackActivity.openFeedBackActivity(about, "https://feedback.example/form");
        FeedbackActivity feedback = start(FeedbackActivity.class, shadowOf(about).getNextStartedActivity());
        assertEquals("https://feedback.example/form", shadowOf((android.webkit.WebView) feedback.findViewById(R.id.wv_common_webview_webview)).getLastLoadedUrl());
        assertEquals("Feedback", ((TextView) feedback.findViewById(R.id.toolbar_title_tv)).getText().toString());

        WebViewActivity.openWebViewActivity(about, "https://vpn-app.example/static/privacy-policy.html");
        WebViewActivity page = start(WebViewActivity.class, shadowOf(about).getNextStartedActivity());
        assertEquals("https://vpn-app.example/static/privacy-policy.html", shadowOf((android.webkit.WebView) page.findViewById(R.id.wv_common_webview_webview)).getLastLoadedUrl());
        assertEquals("Privacy Policy", ((TextView) page.findViewById(R.id.toolbar_title_tv)).getText().toString());
    }
}
