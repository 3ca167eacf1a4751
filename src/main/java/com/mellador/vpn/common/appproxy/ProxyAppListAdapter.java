/*
 * Shows apps as rows whose icon, name, dot and background reflect each entry's isSelect. Clicking
 * a row toggles that entry and applies the change to every entry with the same uid. It then
 * recounts AppProxyHelper.remainingAppCount, passes the unselected package names to
 * AppProxyHelper.saveProxyApps, redraws and notifies the listener. PureExistsSeparated loads the
 * rows, and RelayLinkageCaptures selects or clears them all through the same path.
 */
package com.mellador.vpn.common.appproxy;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mellador.vpn.common.bean.LocalAppInfo;

import com.world.wonder.vpn.R;

import java.util.ArrayList;
import java.util.List;

public class ProxyAppListAdapter extends RecyclerView.Adapter<ProxyAppListAdapter.AppViewHolder> {

    /**
     * Holds references to the caller's LocalAppInfo objects, so toggling here changes those same
     * objects.
     */
    private List<LocalAppInfo> apps = new ArrayList<>();
    private Context context;

    ProxyAppListAdapter(Context context) {
        this.context = context;
    }

    private OnSelectionChangedListener listener;

    @Override
    @NonNull
    public AppViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(context).inflate(R.layout.proxy_app_item, parent, false);
        AppViewHolder holder = new AppViewHolder(item);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ProxyAppListAdapter.AppViewHolder holder, int position) {
        try {
            final LocalAppInfo app = getItem(position);
            if (app == null) {
                return;
            }

            holder.iconView.setImageDrawable(app.mAppIcon);
            holder.nameView.setText(app.mName);

            applySelectionStyle(holder, app.isSelect);

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The click handler captures this binding's entry; it is replaced each time
                    // the holder is rebound.
                    app.isSelect = !app.isSelect;
                    syncSelection(app);
                    notifyDataSetChanged();
                    if (listener != null) {
                        listener.NortaDor();
                    }
                }
            });

            holder.itemView.setTag(app);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    private void applySelectionStyle(final ProxyAppListAdapter.AppViewHolder holder, Boolean selected) {
        if (selected) {
            holder.itemView.setBackgroundResource(R.drawable.bg_proxy_app_item_selected);
            holder.dotView.setBackgroundResource(R.drawable.bg_green_dot);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.itemView.setBackgroundResource(R.drawable.bg_proxy_app_item_unselected);
            holder.dotView.setBackgroundResource(R.drawable.bg_gray_dot);
            holder.nameView.setTextColor(context.getResources().getColor(R.color.color_5C7AA6));
        }
    }


    /**
     * 同步同 uid 应用的选中状态，并收集未选中应用的包名
     * */
    private void syncSelection(LocalAppInfo target) {
        // A non-null target copies its isSelect onto every entry with the same uid. A null target
        // only recounts, which is how RelayLinkageCaptures uses it.
        synchronized (apps) {
            List<String> selectedApp = new ArrayList<>();
            for (LocalAppInfo app : apps) {
                if (target != null && target.mUid == app.mUid) {
                    app.isSelect = target.isSelect;
                }
                if (!app.isSelect && !TextUtils.isEmpty(app.mAppPkg)) {
                    selectedApp.add(app.mAppPkg);
                }
            }
            // The count is derived from totalAppCount, which CoderSortedColleague sets. For
            // example, with a total of 40 and 3 unselected packages it becomes 37.
            AppProxyHelper.remainingAppCount = AppProxyHelper.totalAppCount - selectedApp.size();
            AppProxyHelper.saveProxyApps(selectedApp);
        }
    }

    class AppViewHolder extends RecyclerView.ViewHolder {

        private ImageView iconView;
        private View dotView;
        private TextView nameView;

        AppViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.app_proxy_app_icon_iv);
            nameView = itemView.findViewById(R.id.app_proxy_app_name_tv);
            dotView = itemView.findViewById(R.id.app_proxy_switch_dot);
        }
    }

    private LocalAppInfo getItem(int position) {
        if (apps == null || apps.size() == 0) {
            return null;
        }
        return apps.get(position);
    }

    /**
     * Stable ids are not enabled here, so the RecyclerView default NO_ID applies.
     */
    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * The proxyApps entries come first, followed by the disProxyApps entries.
     */
    public void PureExistsSeparated(List<LocalAppInfo> disProxyApps, List<LocalAppInfo> proxyApps) {
        apps.clear();
        apps.addAll(proxyApps);
        apps.addAll(disProxyApps);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        if (apps == null) {
            return 0;
        }
        return apps.size();
    }

    /**
     * Bulk selection changes only the entries currently in the adapter, not the loader's cache.
     */
    public void RelayLinkageCaptures(boolean select) {
        for (LocalAppInfo app : apps) {
            app.isSelect = select;
        }
        syncSelection(null);
        notifyDataSetChanged();
        if (listener != null) {
            listener.NortaDor();
        }
    }

    /**
     * Only one listener is kept; a new one replaces the old, and null stops the callbacks.
     */
    public void TimerBeaconsSegmented(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
}
