/*
 * Checks that the region-limit dialog, requested twice, is added only once, shows its title from
 * the shared string resources, and is removed by its OK button. The main looper is drained after
 * each request and after the click, so each fragment transaction commits before the next step
 * reads the fragment manager.
 */
package com.mellador.vpn.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.mellador.vpn.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The region-limit dialog HomeActivity shows when the server says the app is not enabled for the region. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RegionsLimitDialogTest {
    @Test
    public void showsOnceAndClosesByOk() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
        // Draining here commits the first dialog, so the second request meets a manager that
        // already holds it.
        shadowOf(Looper.getMainLooper()).idle();
        RegionsLimitDialogFragment.showRegionsLimitDialogFragment(activity.getSupportFragmentManager());
        shadowOf(Looper.getMainLooper()).idle();
        String tag = RegionsLimitDialogFragment.class.getSimpleName();
        // The bare AppCompatActivity adds no fragments of its own, so a count of 1 means the
        // second request added nothing.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        TextView title = dialog.requireView().findViewById(R.id.dialog_regions_tittle);
        assertEquals(activity.getString(com.mellador.vpn.common.R.string.dialog_regions_limit_tittle), title.getText().toString());
        dialog.requireView().findViewById(R.id.dialog_regions_limit_ok).performClick();
        // Dismissal commits on the main looper, so the lookup by tag returns null only after it is
        // drained.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(tag));
    }
}
