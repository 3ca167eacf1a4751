/*
 * Uses a plain Application, so only the resource table is involved and no app start-up runs.
 * Inflating a binding from the app module and one from the common module proves that ids from both
 * R classes point at views of the expected types in the built resources. Resource names must also
 * resolve back from ids.
 */
package com.mellador.vpn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.airbnb.lottie.LottieAnimationView;
import com.mellador.vpn.common.databinding.LoadingDialogBinding;
import com.mellador.vpn.databinding.LayoutHomeContentBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The aapt-built resources keep the ids of both checked-in R classes, and their layouts inflate. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResourcePipelineTest {
    @Test
    public void layoutsInflateWithTheIdsAndTypesOfBothRClasses() {
        Application app = RuntimeEnvironment.getApplication();
        LayoutInflater inflater = LayoutInflater.from(app);

        // Each view is fetched by an R id and checked with instanceof, so an id that resolved to
        // nothing or to another view fails the assertion.
        LayoutHomeContentBinding home = LayoutHomeContentBinding.inflate(inflater);
        assertTrue(home.getRoot() instanceof ConstraintLayout);
        assertTrue(home.getRoot().findViewById(R.id.guide_ll_view_home_guide) instanceof ImageView);
        assertEquals("layout_home_content", app.getResources().getResourceEntryName(R.layout.layout_home_content));

        LoadingDialogBinding loading = LoadingDialogBinding.inflate(inflater);
        assertTrue(loading.getRoot().findViewById(com.mellador.vpn.common.R.id.loading_animation) instanceof LottieAnimationView);
        assertTrue(loading.getRoot().findViewById(com.mellador.vpn.common.R.id.tv_loading_video_ads) instanceof TextView);
        // A third R class, in the com.world.wonder.vpn package, must also map to the same table's
        // entry names.
        assertEquals("app_name", app.getResources().getResourceEntryName(com.world.wonder.vpn.R.string.app_name));
    }
}
