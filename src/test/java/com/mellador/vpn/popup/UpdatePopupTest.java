/*
 * Opens the update popup over an About screen with fixed texts and a counting callback, then finds
 * the window through the application's shadow. It checks the subtitle, clicks the single OK
 * button, and expects the callback to have run exactly once and the window to be closed.
 */
package com.mellador.vpn.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.mellador.vpn.common.more.AboutActivity;
import com.world.wonder.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The update prompt shows the configured texts; its button runs the update action and closes it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UpdatePopupTest {
    @Test
    public void confirmRunsTheUpdateActionAndCloses() {
        AboutActivity host = Robolectric.buildActivity(AboutActivity.class).setup().get();
        // An array so the lambda can change the count; the lambda returns Unit.INSTANCE because
        // the Kotlin function type it fills expects Unit when called from Java.
        int[] confirmed = {0};
        new UpdatePopup(host).showWithText("New version", "Faster servers", "GOT IT", true, () -> {
            confirmed[0]++;
            return kotlin.Unit.INSTANCE;
        });
        PopupWindow window = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertEquals("Faster servers", ((TextView) window.getContentView().findViewById(R.id.tvSubTitle)).getText().toString());
        window.getContentView().findViewById(R.id.single_ok).performClick();
        assertEquals(1, confirmed[0]);
        assertFalse(window.isShowing());
    }
}
