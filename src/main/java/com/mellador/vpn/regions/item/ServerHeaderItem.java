/*
 * Renders the collapsible header row of one server group in a Groupie list and marks it when that
 * group is the current selection. The constructor keeps a header-typed copy of the group (item
 * type 1), and bind draws the flag, name and selection mark from that copy. Groupie's
 * ExpandableGroup must reach this item through setExpandableGroup before bind runs. The arrow
 * toggles that group, while a tap elsewhere on the row reports the whole group to the listener.
 */
package com.mellador.vpn.regions.item;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.mellador.vpn.common.R;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.common.tool.RegionsUtils;
import com.mellador.vpn.databinding.LayoutServerListHeaderBinding;
import com.mellador.vpn.regions.OnServerListener;
import com.mellador.vpn.regions.ServerSupplement;
import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;
import com.xwray.groupie.viewbinding.BindableItem;

import org.jetbrains.annotations.NotNull;

public class ServerHeaderItem extends BindableItem<LayoutServerListHeaderBinding> implements
      ExpandableItem {

  /**
   * Header copy of the group rather than the caller's object; its servers field refers to the same
   * list object as the original.
   */
  private ServerGroup mServerGroup;

  private OnServerListener mOnServerListener;

  /**
   * Set by setExpandableGroup; bind and the arrow listener dereference it with no null check, so
   * it must be set before the first bind.
   */
  private ExpandableGroup mExpandableGroup;

  public ServerHeaderItem(ServerGroup serverGroup, OnServerListener onServerListener) {
    this.mServerGroup = generateHeaderServerGroupWrapper(serverGroup);
    this.mOnServerListener = onServerListener;
  }

  @NonNull
  @Override
  protected LayoutServerListHeaderBinding initializeViewBinding(@NonNull View view) {
    return LayoutServerListHeaderBinding.bind(view);
  }

  @Override
  public void bind(@NonNull final LayoutServerListHeaderBinding viewBinding, final int position) {
    // Toggle first, then read isExpanded so the arrow and background follow the new state:
    // expanded gives rotation 0 and a background rounded only at the top, collapsed gives -180 and
    // rounding on all corners.
    viewBinding.serverHeaderExpandBtn.setOnClickListener(v -> {
      mExpandableGroup.onToggleExpanded();
      viewBinding.serverHeaderExpandBtn.setRotation(mExpandableGroup.isExpanded() ? 0.0f : -180.0f);
      if(mExpandableGroup.isExpanded()){
        viewBinding.getRoot().setBackgroundResource(R.drawable.bg_rectangle_radius_top_8);
      }else {
        viewBinding.getRoot().setBackgroundResource(R.drawable.bg_rectangle_radius_8);
      }

    });
    // A row tap hands the listener a group that ServerSupplement builds from the header copy and
    // its VIP flag.
    viewBinding.getRoot().setOnClickListener(v ->{
      ServerGroup group = ServerSupplement.generateHeaderServerGroup(mServerGroup, mServerGroup.isVipServer());
      mOnServerListener.onClick(group);
    });

    viewBinding.serverHeaderExpandBtn.setRotation(mExpandableGroup.isExpanded() ? 0.0f : -180.0f);
    RegionsUtils.setRegionsIcon(viewBinding.serverHeaderFlag, mServerGroup.isoCode);
    viewBinding.serverHeaderCountryName.setText(mServerGroup.desc);
    viewBinding.serverItemStatusView.setImageResource(currentItemSelectedOrNot() ? R.mipmap.wonder_btn_select_selected: R.mipmap.wonder_btn_select_normal);
    viewBinding.viewSelectBg.setVisibility(currentItemSelectedOrNot() ? View.VISIBLE : View.GONE);
  }

  /**
   * Copies the id, ISO code, description, servers and response source, and marks the copy as type
   * 1, which currentItemSelectedOrNot requires of the last selection.
   */
  @NotNull
  private static ServerGroup generateHeaderServerGroupWrapper(ServerGroup serverGroup) {
    ServerGroup header = new ServerGroup();
    header.isoCode = serverGroup.isoCode;
    header.groupId = serverGroup.groupId;
    header.desc = serverGroup.desc;
    header.serverItemType = 1;
    header.setResponseSource(serverGroup.getResponseSource());
    header.servers = serverGroup.servers;
    return header;
  }

  /**
   * True only when the last selection is a type 1 group with the same groupId; TextUtils.equals
   * counts two null ids as equal.
   */
  private boolean currentItemSelectedOrNot(){
    ServerGroup lastSelectServer = ServerSupplement.getLastSelectServer();
    if (lastSelectServer == null) {
      return false;
    }
    if(lastSelectServer.serverItemType != 1){
      return false;
    }
    if(TextUtils.equals(lastSelectServer.groupId, mServerGroup.groupId)){
      return true;
    }
    return false;
  }

  @Override
  public int getLayout() {
    return com.mellador.vpn.R.layout.layout_server_list_header;
  }

  @Override
  public void setExpandableGroup(@NonNull ExpandableGroup onToggleListener) {
    this.mExpandableGroup = onToggleListener;
  }

}
