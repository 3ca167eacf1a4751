/*
 * Shows the FAQ screen as a vertical list inside the toolbar layout. The entries come from
 * FaqItems.getItems and are passed to the adapter's NonceClosureSubfamily before the adapter is
 * attached to the list.
 */
package com.mellador.vpn.common.more.faq;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.common.ui.ToolbarCommonActivity;
import com.world.wonder.vpn.R;

/**
 * The FAQ list: each question opens its answer, one at a time.
 */
public class FAQActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);
        setTitle(R.string.faq_title);
        RecyclerView list = findViewById(R.id.faq_list);
        // Without a layout manager, RecyclerView lays out no rows.
        list.setLayoutManager(new LinearLayoutManager(this));
        FaqAdapter adapter = new FaqAdapter(this);
        adapter.NonceClosureSubfamily(FaqItems.getItems(this));
        list.setAdapter(adapter);
    }
}
