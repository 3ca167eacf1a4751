/*
 * Drives NotifyActionHandler with notification data bundles and reads which activity the
 * application starts. The handler's boolean result and the started intent are checked together: a
 * numeric action must return true and open HomeActivity, while a missing key or a non-numeric
 * value must return false and start nothing.
 */
package com.mellador.vpn.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import com.mellador.vpn.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** A notification with an integer action opens Home; one without it, or with another value, opens nothing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NotifyActionHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Stores the value under the action key as a string, so action(2) puts "2" and action("open")
     * puts "open".
     */
    private Bundle action(Object value) {
        Bundle data = new Bundle();
        data.putString(NotifyActionHandler.NOTIFY_ACTION_KEY, String.valueOf(value));
        return data;
    }

    @Test
    public void integerActionOpensHome() {
        assertTrue(NotifyActionHandler.INSTANCE.handleNotifyAction(action(2), app));
        Intent home = shadowOf(app).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default of true makes this pass only when the intent carries the extra set to false.
        assertFalse(home.getBooleanExtra("key_extra_ad_action", true));
    }

    @Test
    public void missingOrOtherActionOpensNothing() {
        assertFalse(NotifyActionHandler.INSTANCE.handleNotifyAction(new Bundle(), app));
        assertFalse(NotifyActionHandler.INSTANCE.handleNotifyAction(action("open"), app));
        // Checked once after both calls, so neither of them may have started an activity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
