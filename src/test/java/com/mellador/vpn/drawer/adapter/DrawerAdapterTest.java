/*
 * Gives the drawer adapter the list from DrawerItemHelper, binds each position into a fresh
 * holder, reads its label and clicks the row. Labels and reported ids are both compared in
 * position order, so the test pins the list's order and the id each row hands to the listener.
 */
package com.mellador.vpn.drawer.adapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.mellador.vpn.R;
import com.mellador.vpn.drawer.DrawerItemHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** The drawer lists Rate us, Share and About, and a tap hands the item's id to the home screen's routing. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DrawerAdapterTest {
    @Test
    public void rowsShowTheirItemAndReportItsId() {
        DrawerAdapter adapter = new DrawerAdapter();
        adapter.setList(DrawerItemHelper.getList());
        List<Integer> clicked = new ArrayList<>();
        adapter.setListener(clicked::add);
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        List<String> labels = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per position, with view type 0, keeps each row's click tied only to the
            // item bound at that position.
            DrawerAdapter.DrawerHolder holder = adapter.onCreateViewHolder(parent, 0);
            adapter.onBindViewHolder(holder, i);
            labels.add(((TextView) holder.itemView.findViewById(R.id.tv_drawer_item)).getText().toString());
            // Each row is clicked once, so the listener's list must hold exactly one id per item,
            // in the same order as the labels.
            holder.itemView.performClick();
        }
        assertEquals(List.of("Rate us", "Share", "About"), labels);
        assertEquals(List.of(DrawerItemHelper.RATE_US, DrawerItemHelper.SHARE, DrawerItemHelper.ABOUT), clicked);
    }
}
