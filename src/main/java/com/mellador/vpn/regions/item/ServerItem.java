/*
 * Renders one server row inside a group: its name, VIP badge, selection mark and a signal icon.
 * Tapping the row reports a group of type 0 that holds only this server, the shape
 * currentItemSelectedOrNot looks for. The signal icon starts as a loading image and is replaced
 * from a cached score above 500, from a fixed ping of 0 while a VPN is in use, or from an
 * asynchronous connection test. The view's tag holds the bound position so that late results for a
 * recycled view are dropped.
 */
package com.mellador.vpn.regions.item;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.github.shadowsocks.database.Profile;
import com.github.shadowsocks.optimizer.ServerOptimizer;
import com.github.shadowsocks.optimizer.connection.ConnectionUtils;
import com.lzh.easythread.AsyncCallback;
import com.mellador.vpn.common.R;
import com.bribeza.networklibrary.common.util.DeviceUtil;
import com.bribeza.networklibrary.common.util.ThreadManager;
import com.mellador.vpn.common.regions.server.bean.ServerGroup;
import com.mellador.vpn.databinding.LayoutServerListItemBinding;
import com.mellador.vpn.regions.OnServerListener;
import com.mellador.vpn.regions.ServerSupplement;
import com.xwray.groupie.viewbinding.BindableItem;
import com.bribeza.base.app.ProxyBaseApplication;

import java.util.ArrayList;

public class ServerItem extends BindableItem<LayoutServerListItemBinding> {

  private ServerGroup mServerGroup;
  private Profile mServer;

  private OnServerListener mOnServerListener;

  /**
   * Stops this item from starting a second connection test while one is running; both callbacks
   * clear it, so a later bind can test again.
   */
  private boolean mIsSocketConnectionTesting = false;

  private boolean isSubscribeVip;

  /**
   * Set through setTailItem; the last row gets a bottom-rounded background and no divider line.
   */
  private boolean isTailItem = false;

  /**
   * A cached score must be above this to be drawn directly; a score of 500 or less counts as no
   * usable cache.
   */
  private static final int MIN_SERVER_SCORE = 500;

  public ServerItem(ServerGroup serverGroup, Profile server, OnServerListener onServerListener, boolean isSubscribeVip) {
    this.mServerGroup = serverGroup;
    this.mServer = server;
    this.mOnServerListener = onServerListener;
    this.isSubscribeVip = isSubscribeVip;
  }

  @NonNull
  @Override
  protected LayoutServerListItemBinding initializeViewBinding(@NonNull View view) {
    return LayoutServerListItemBinding.bind(view);
  }

  @Override
  public void bind(@NonNull LayoutServerListItemBinding viewBinding, int position) {
    if(mServer.isVip()){
      viewBinding.serverItemVipInfo.setVisibility(View.VISIBLE);
    }else {
      viewBinding.serverItemVipInfo.setVisibility(View.GONE);
    }

    if(isTailItem){
      viewBinding.getRoot().setBackgroundResource(R.drawable.bg_bottom_8_white);
      viewBinding.viewLine.setVisibility(View.GONE);
    }else {
      viewBinding.getRoot().setBackgroundResource(R.color.white);
      viewBinding.viewLine.setVisibility(View.VISIBLE);
    }


    if(currentItemSelectedOrNot()){
      viewBinding.serverItemCountryName.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.color_2970FF));
      viewBinding.serverItemStatusView.setImageResource(R.mipmap.wonder_btn_select_selected);
      viewBinding.viewSelectBg.setVisibility(View.VISIBLE);
    }else {
      viewBinding.serverItemCountryName.setTextColor(ContextCompat.getColor(viewBinding.getRoot().getContext(), R.color.color_051133));
      viewBinding.serverItemStatusView.setImageResource(R.mipmap.wonder_btn_select_normal);
      viewBinding.viewSelectBg.setVisibility(View.GONE);
    }
    viewBinding.serverItemCountryName.setText(mServer.getName());
    viewBinding.getRoot().setOnClickListener(v -> {
      ServerGroup serverGroup = generateServerGroupWrapper();
      mOnServerListener.onClick(serverGroup);
    });

    // Reset to loading on every bind and tag the view with this position; setSignalView compares
    // the tag and ignores results meant for a view since rebound to another position.
    viewBinding.serverItemSignalView.setImageResource(com.mellador.vpn.R.drawable.ic_signal_loading);
    viewBinding.serverItemSignalView.setTag(position);

    String formatServer = mServer.getFormattedAddress();
    long currentServerScore = ServerOptimizer.getServerScore(formatServer);
    // Example: a cached score of 800 is drawn as a ping of 800, giving speed_4 before any weight
    // override. A saved ping of 300 fails this test on the next bind and falls through to the VPN
    // check or a new test.
    if (currentServerScore > MIN_SERVER_SCORE) {
      setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), currentServerScore);
    } else if (DeviceUtil.isVpnUsed()) {
      setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), 0L);
    } else if (!mIsSocketConnectionTesting) {
      mIsSocketConnectionTesting = true;
      // The test runs on the ping thread pool. Its callbacks capture this bind's binding and
      // position, so the tag check in setSignalView is what keeps a stale result off a rebound
      // view.
      ThreadManager.getPing()
            .async(() -> ConnectionUtils.getConnectionResultMultipleSync(ProxyBaseApplication.INSTANCE.getAppContext(), mServer), new AsyncCallback<Long>() {
              @Override
              public void onSuccess(Long ping) {
                mIsSocketConnectionTesting = false;
                setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), ping);
                // Only successful pings are cached. Failures show the weakest signal and leave the
                // cache unchanged.
                ServerOptimizer.saveServerScore(formatServer, ping);
              }

              @Override
              public void onFailed(Throwable t) {
                mIsSocketConnectionTesting = false;
                setSignalView(viewBinding.serverItemSignalView, position, mServer.getWeight(), mServer.isAuto(), -1L);
              }
            });
    }
  }

  /**
   * Wraps just this server in a type 0 group whose description joins the group name and the server
   * name with " - ", such as "Group - Server".
   */
  @NonNull
  private ServerGroup generateServerGroupWrapper() {
    ServerGroup serverGroup = new ServerGroup();
    serverGroup.isoCode = mServerGroup.isoCode;
    serverGroup.groupId = mServerGroup.groupId;
    serverGroup.desc = mServerGroup.desc + " - " + mServer.getName();
    serverGroup.serverItemType = 0;
    ArrayList<Profile> profiles = new ArrayList<>();
    profiles.add(mServer);
    serverGroup.servers = profiles;
    serverGroup.setResponseSource(mServerGroup.getResponseSource());
    return serverGroup;
  }

  /**
   * Ping-only tiers in five steps: 0–500 speed_1, up to 1000 speed_2, up to 2000 speed_3, up to
   * 3000 speed_4, and anything else, negative values included, speed_5.
   */
  public void setSignalView(@NonNull ImageView imageView, int position, long ping) {

    if ((int) imageView.getTag() != position) {
      return;
    }

    if (ping >= 0 && ping <= 500) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_1);
    } else if (ping > 500 && ping <= 1000) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_2);
    } else if (ping > 1000 && ping <= 2000) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_3);
    } else if (ping > 2000 && ping <= 3000) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_4);
    } else {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_5);
    }

  }

  /**
   * The variant bind uses: it first picks an icon from the ping, then lets the server weight
   * overwrite it.
   */
  public void setSignalView(@NonNull ImageView imageView, int position, long weight, boolean isAuto, long ping) {

    if ((int) imageView.getTag() != position) {
      return;
    }

    // Ping gives a first icon: 0–500 speed_3, up to 3000 speed_4, else speed_5. A failed ping (-1)
    // therefore shows speed_5.
    if (ping >= 0 && ping <= 500) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_3);
    } else if (ping > 500 && ping <= 1000) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_4);
    } else if (ping > 1000 && ping <= 3000) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_4);
    }else{
      imageView.setImageResource(R.mipmap.wonder_ic_speed_5);
    }

    // Weight wins over ping: 90 or more on an auto server gives speed_5, otherwise 80 or more
    // gives speed_4. Example: ping 300 first sets speed_3, but weight 85 replaces it with speed_4,
    // and weight 95 without isAuto also ends at speed_4.
    if (weight >= 90 && isAuto) {
      imageView.setImageResource(R.mipmap.wonder_ic_speed_5);
    }else if (weight >= 80){
      imageView.setImageResource(R.mipmap.wonder_ic_speed_4);
    }


  }

  /**
   * Selected only when the last selection is a type 0 group holding exactly one profile equal to
   * this item's server, the shape generateServerGroupWrapper produces.
   */
  private boolean currentItemSelectedOrNot(){
    ServerGroup lastSelectServer = ServerSupplement.getLastSelectServer();
    if (lastSelectServer == null) {
      return false;
    }
    if(lastSelectServer.serverItemType != 0){
      return false;
    }
    ArrayList<Profile> servers = lastSelectServer.servers;
    if(servers == null || servers.size() != 1){
      return false;
    }
    return lastSelectServer.servers.get(0).equals(mServer);
  }

  @Override
  public int getLayout() {
    return com.mellador.vpn.R.layout.layout_server_list_item;
  }

  /**
   * Once set, the flag stays true for the life of this item.
   */
  public void setTailItem() {
    isTailItem = true;
  }

}
