/*
 * Shows the share channels in a horizontal list. initViews binds an empty ShareChannelAdapter and
 * registers a ShareHelper listener, then starts the background refresh. The refresh result is
 * posted back to the UI thread, which fills the adapter and hides the progress bar.
 */
package com.mellador.vpn.common.more.share;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.world.wonder.vpn.R;
import com.mellador.vpn.common.ui.ToolbarCommonActivity;

import java.util.List;

public class ShareActivity extends ToolbarCommonActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
        initViews();
    }

    private void updateAdapter(ShareChannelAdapter adapter, List<ShareItem> items) {
        // ShareHelper calls its listeners from its own worker thread, so the adapter update and
        // view change are posted to the main thread.
        runOnUiThread(() -> applyItemsAndHideProgress(adapter, items));
    }

    private void applyItemsAndHideProgress(ShareChannelAdapter adapter, List<ShareItem> items) {
        adapter.TempCursorsDiastolic(items);
        //隐藏 progressbar
        View pView = findViewById(R.id.faq_progressbar);
        pView.setVisibility(View.GONE);
    }

    private void initViews() {
        setTitle(R.string.share_title);
        RecyclerView mListView = findViewById(R.id.faq_list);
        ShareChannelAdapter adapter = new ShareChannelAdapter(ShareActivity.this);
        mListView.setLayoutManager(new LinearLayoutManager(getApplicationContext(),
                RecyclerView.HORIZONTAL, false));
        mListView.setAdapter(adapter);
        // The listener is registered before refreshShareItems starts, so the first loaded list
        // cannot arrive before anyone is listening.
        ShareHelper.addListener((shareItems) -> updateAdapter(adapter, shareItems));
        // 填充资源要放在子线程处理
        ShareHelper.refreshShareItems(getApplicationContext());
    }

}
