/*
 * Renders the smart-connect row with a fixed label and icon. A tap passes the whole list of groups
 * to ServerSupplement, which builds the group reported to the listener. The row shows as selected
 * whenever the last selection has item type 2.
 */
package com.mellador.vpn.regions.item;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.databinding.LayoutServerListSmartConnectItemBinding;
import com.mellador.vpn.regions.OnServerListener;
import com.mellador.vpn.regions.ServerSupplement;
import com.xwray.groupie.viewbinding.BindableItem;
import com.bribeza.base.app.ProxyBaseApplication;

import java.util.List;

public class ServerSmartItem extends BindableItem<LayoutServerListSmartConnectItemBinding> {

  private List<ServerGroup> mServerGroups;

  private int mType;
  private OnServerListener mOnServerListener;

  public ServerSmartItem(List<ServerGroup> serverGroups, OnServerListener onServerListener) {
    this.mServerGroups = serverGroups;
    this.mOnServerListener = onServerListener;
  }

  public ServerSmartItem(List<ServerGroup> serverGroups, int type, OnServerListener onServerListener) {
    this.mServerGroups = serverGroups;
    this.mOnServerListener = onServerListener;
    this.mType = type;
  }

  @NonNull
  @Override
  protected LayoutServerListSmartConnectItemBinding initializeViewBinding(@NonNull View view) {
    return LayoutServerListSmartConnectItemBinding.bind(view);
  }

  @Override
  public void bind(@NonNull final LayoutServerListSmartConnectItemBinding viewBinding, int position) {
    // The group is built when the row is tapped, so it reflects what the held list contains at
    // that moment, not at bind time.
    viewBinding.getRoot().setOnClickListener(v -> mOnServerListener.onClick(ServerSupplement.generateSmartConnectServerGroup(mServerGroups)));
    Context context = ProxyBaseApplication.INSTANCE.getAppContext();
    viewBinding.serverSmartCountryName.setText(context.getString(R.string.regions_smart_connect_fastest_server_str));
    viewBinding.serverCountryImg.setImageResource(R.mipmap.wonder_ic_smart);
    // The selection is read from ServerSupplement during bind, so the mark changes only when the
    // list binds this row again.
    viewBinding.serverItemStatusView.setImageResource(currentItemSelectedOrNot() ? R.mipmap.wonder_btn_select_selected: R.mipmap.wonder_btn_select_normal);
    viewBinding.viewSelectBg.setVisibility(currentItemSelectedOrNot() ? View.VISIBLE : View.GONE);
  }

  /**
   * Any last selection of type 2 counts, whatever groups it holds; no last selection counts as not
   * selected.
   */
  private boolean currentItemSelectedOrNot(){
    ServerGroup lastSelectServer = ServerSupplement.getLastSelectServer();
    if (lastSelectServer == null) {
      return false;
    }
    return lastSelectServer.serverItemType == 2;
  }

  @Override
  public int getLayout() {
    return com.mellador.vpn.R.layout.layout_server_list_smart_connect_item;
  }

}
