/*
 * Opens the guide, checks that it has three pages and that the start button is hidden, then taps
 * the right edge of the dot indicator. The pager must move to the last page and the button must
 * appear. Clicking the button must start HomeActivity with the ad-action extra set to true.
 */
package com.mellador.vpn.tool;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import com.mellador.vpn.HomeActivity;
import com.world.wonder.vpn.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The guide pages through its three pages by the dots; the start button shows on the last page and opens Home. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GuideActivityTest {
    @Test
    public void lastDotShowsStartWhichOpensHome() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager2 pager = guide.findViewById(R.id.vp_image);
        View start = guide.findViewById(R.id.tv_connect);
        assertEquals(3, pager.getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, start.getVisibility());
        // The indicator's navigator is itself a View, and it is the view that receives the tap.
        View dots = (View) ((MagicIndicator) guide.findViewById(R.id.magic_indicator)).getNavigator();
        long now = SystemClock.uptimeMillis();
        // A single ACTION_UP at x = width − 1 and half the height lands on the rightmost of the
        // three dots.
        dots.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, dots.getWidth() - 1, dots.getHeight() / 2f, 0));
        shadowOf(guide.getMainLooper()).idle();
        assertEquals(2, pager.getCurrentItem());
        assertEquals(View.VISIBLE, start.getVisibility());
        start.performClick();
        Intent home = shadowOf(guide).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The default of false makes this pass only when the extra is present and true.
        assertEquals(true, home.getBooleanExtra("key_extra_ad_action", false));
    }
}
